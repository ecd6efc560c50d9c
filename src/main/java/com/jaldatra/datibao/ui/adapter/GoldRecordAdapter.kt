/*
 * Binds GoldRecord items into item_gold_record rows through BaseQuickAdapter, with load-more
 * support. mType picks one of three row styles, and type controls only the status button in the
 * non-task styles.
 */
package com.jaldatra.datibao.ui.adapter

import android.widget.TextView

import com.jaldatra.datibao.R
import com.jaldatra.datibao.ui.moudel.GoldRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoldRecordAdapter(list: MutableList<GoldRecord>) :
    BaseQuickAdapter<GoldRecord, BaseViewHolder>(R.layout.item_gold_record, list), LoadMoreModule {
    var type = 0
    /**
     * A value of 1 selects task rows. A value of 0 selects signed whole numbers, and any other
     * value selects num shown divided by 100 with the 元 suffix.
     */
    var mType = 0

    override fun convert(holder: BaseViewHolder, item: GoldRecord) {
        val view = holder.getView<TextView>(R.id.amount)

        holder.setText(R.id.time, item.createTime.toString())
        if (mType == 1) {
            holder.setTextColorRes(R.id.amount, R.color.color_999999)
            holder.setText(R.id.amount, if (item.status == 0) "任务未完成" else "已完成")
            //显示签到按钮
            holder.setVisible(R.id.status, item.status == 1)
            holder.setText(R.id.status, "提醒签到")
            holder.setText(R.id.userName, item.userName)
        } else {
            holder.setText(R.id.userName, item.eventName)

            if (mType == 0) {
                view.text = if (item.num < 0) "${item.num} " else "+${item.num} "
                // Marks negative amounts with the view's selected state, so the layout can style
                // losses apart from gains.
                view.isSelected = item.num < 0
            } else {
                // For example, num -250 shows "-2.5 元" and num 120 shows "+1.2 元".
                view.text =
                    if (item.num < 0) "${item.num.toDouble() / 100} 元" else "+${item.num.toDouble() / 100} 元"
                view.isSelected = item.num < 0
            }
            // Only type 1 shows the status view in these non-task styles.
            holder.setVisible(R.id.status, type == 1)
        }
    }
}
