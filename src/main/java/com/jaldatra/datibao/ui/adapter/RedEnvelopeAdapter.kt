/*
 * Shows one row per SignModel. The day label comes from the row's position, and the icon is chosen
 * by comparing the item's yyyy-MM-dd day with the current time and by its status.
 */
package com.jaldatra.datibao.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.TimeUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.ui.moudel.SignModel
import com.jaldatra.datibao.util.numToChinese
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class RedEnvelopeAdapter(list: MutableList<SignModel>?) :
    BaseQuickAdapter<SignModel, BaseViewHolder>(R.layout.item_redenvelope, list) {

    override fun convert(holder: BaseViewHolder, item: SignModel) {
        holder.setText(R.id.day, "第${numToChinese(holder.layoutPosition + 1)}天")
        var res = R.mipmap.red_icon1
        // For today, status 1 gives red_icon2 and any other status gives red_icon1. An earlier day
        // (parsed date at or before now) gives red_icon2 or red_icon3. A later day keeps red_icon1
        // whatever its status.
        if (TimeUtils.isToday(item.day, SimpleDateFormat("yyyy-MM-dd"))) {
            res = if (item.status == 1) {
                R.mipmap.red_icon2
            } else {
                R.mipmap.red_icon1
            }
        } else if (TimeUtils.string2Date(
                item.day,
                SimpleDateFormat("yyyy-MM-dd")
            ).time <= System.currentTimeMillis()
        ) {
            res = if (item.status == 1) {
                R.mipmap.red_icon2
            } else {
                R.mipmap.red_icon3
            }

        }
        if (res != 0) {
            holder.getView<AppCompatImageView>(R.id.image).setImageResource(res)

        }
    }
}
