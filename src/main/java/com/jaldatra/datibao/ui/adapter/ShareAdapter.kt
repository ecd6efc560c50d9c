/*
 * Lists ShareBean entries as an icon and a name. A tap on a row passes that row's bean to onClick,
 * which does nothing until a caller assigns it.
 */
package com.jaldatra.datibao.ui.adapter

import com.jaldatra.datibao.R
import com.jaldatra.datibao.ui.moudel.ShareBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sun.jetpacklibrary.ext.clickNoRepeat

class ShareAdapter(list: MutableList<ShareBean>) :
    BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share, list) {

    var onClick: (ShareBean) -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: ShareBean) {
        holder.setImageResource(R.id.icon, item.res)
        holder.setText(R.id.content, item.name)
        // The listener is set again on every convert, so it always holds the item the row shows
        // now.
        holder.itemView.clickNoRepeat {
            onClick(item)
        }
    }
}
