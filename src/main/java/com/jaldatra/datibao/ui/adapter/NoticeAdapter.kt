/*
 * Binds each NoticeModel to an item_notice row, writing its title, text and createTime into three
 * text views. The LoadMoreModule mix-in gives the list the library's load-more hooks.
 */
package com.jaldatra.datibao.ui.adapter

import com.jaldatra.datibao.R
import com.jaldatra.datibao.ui.moudel.NoticeModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NoticeAdapter(data: MutableList<NoticeModel>?) :
    BaseQuickAdapter<NoticeModel, BaseViewHolder>(R.layout.item_notice, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeModel) {
        holder.setText(R.id.title, item.title).setText(R.id.content, item.text)
            .setText(R.id.time, item.createTime)
    }
}
