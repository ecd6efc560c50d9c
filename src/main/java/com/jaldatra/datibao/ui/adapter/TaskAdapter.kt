/*
 * Renders task rows with a progress count, a bar and a status button. The count comes from
 * SpUtils.common, picked by typeTask and by whether title equals "日常任务". The status is derived
 * from taskCompleteList and the target, written back into the TaskRecord, then turned into button
 * text. taskCompleteList and title should be set before rows bind. Tapping the button passes the
 * record and its position to onClick.
 */
package com.jaldatra.datibao.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.moudel.TaskComplete
import com.jaldatra.datibao.ui.moudel.TaskRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sun.jetpacklibrary.ext.clickNoRepeat

class TaskAdapter(list: MutableList<TaskRecord>?, val onClick: (TaskRecord, pos: Int) -> Unit) :
    BaseQuickAdapter<TaskRecord, BaseViewHolder>(R.layout.item_task, list) {

    var taskCompleteList: MutableList<TaskComplete> = arrayListOf()
    var title = ""
    override fun convert(holder: BaseViewHolder, item: TaskRecord) {
        holder.setText(R.id.title, item.taskName)
        holder.setText(R.id.content, "完成任务金币： +${item.taskReward}")
        // If common is null the count stays "0"; a typeTask outside "0" to "2" also gives "0".
        val common = SpUtils.common
        var everyDayNumber = "0"
        common?.let {
            everyDayNumber = when (item.typeTask) {
                "0" -> if (title == "日常任务") {
                    it.everyDayNumber
                } else {
                    it.answerTotal
                }
                "1" -> if (title == "日常任务") {
                    it.everyDayCorrectNumber
                } else {
                    it.correctTotal
                }
                "2" -> if (title == "日常任务") {
                    it.everyDayContinuousCorrectNumber
                } else {
                    it.continuousCorrectMaxNumber.toString()
                }
                else -> "0"
            }
        }
        // When the list is not empty, a typeTask "3" item is set to "1", and any other item
        // becomes "3" when an entry's taskId matches item.id. An empty list sets "1".
        if (taskCompleteList.isNotEmpty()) {
            taskCompleteList.forEach { complete ->
                if (item.typeTask == "3") {
                    item.status = "1"
                } else {
                    if (item.id == complete.taskId) {
                        item.status = "3"
                    }
                }
            }
        } else {
            item.status = "1"
        }
        holder.setText(R.id.num, "${everyDayNumber}/${item.reachStandardVal}")
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        // With an empty target, binding stops here with no progress and the status button hidden,
        // so a recycled row keeps nothing (nor the click) of the task it showed before.
        if (TextUtils.isEmpty(item.reachStandardVal)) {
            progressBar.progress = 0
            holder.setVisible(R.id.status, false)
            return
        }
        // Both values go through toInt(), so non-numeric text throws NumberFormatException. A
        // target of 0 draws a full bar. Otherwise both sides are scaled by 100, e.g. 3 of 5 gives
        // progress 300 of max 500.
        if (item.reachStandardVal.toInt() == 0) {
            progressBar.max = 100
            progressBar.progress = 100
        } else {
            progressBar.max = item.reachStandardVal.toInt() * 100
            progressBar.progress = everyDayNumber.toInt() * 100
        }
        // This overrides the earlier status. Below the target it is "1" even after a match. At or
        // above the target it is "2" (claimable), unless a match already set "3".
        item.status = if (item.reachStandardVal.toInt() > everyDayNumber.toInt()) {
            "1"
        } else {
            if (item.status == "3") {
                "3"
            } else {
                "2"
            }
        }
        holder.setText(
            R.id.status, when (item.status) {
                "1" -> "未完成"
                "2" -> if (item.typeTask == "3") {
                    "领取"
                } else {
                    "待领取"
                }
                "3" -> "已完成"
                else -> "未完成"
            }
        )
        holder.setVisible(
            R.id.status,
            item.typeTask in arrayListOf<String>("0", "1", "2", "3")
        )
        holder.getView<View>(R.id.status).clickNoRepeat {
            onClick(item, holder.layoutPosition)
        }
    }
}
