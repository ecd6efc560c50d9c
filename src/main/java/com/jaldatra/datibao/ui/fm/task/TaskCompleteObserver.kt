package com.jaldatra.datibao.ui.fm.task

import com.jaldatra.datibao.ui.moudel.TaskComplete

internal class TaskCompleteObserver(private val fragment: TaskChildFragment) : (List<TaskComplete> ?) -> Unit {
    override fun invoke(list: List<TaskComplete> ?) {
        // Null or empty input sets an empty completion list instead of keeping older entries.
        if (list != null && list.isNotEmpty()) {
            fragment.adapter?.taskCompleteList = list.toMutableList()
        } else {
            fragment.adapter?.taskCompleteList = ArrayList()
        }
        // Runs after taskCompleteList is set, so the list binds against the completion data just set.
        fragment.adapter?.setList(fragment.taskList)
    }
}
