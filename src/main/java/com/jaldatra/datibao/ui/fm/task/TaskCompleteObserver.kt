package com.jaldatra.datibao.ui.fm.task

import com.jaldatra.datibao.ui.moudel.TaskComplete

internal class TaskCompleteObserver(private val fragment: TaskChildFragment) : (List<TaskComplete> ?) -> Unit {
    override fun invoke(list: List<TaskComplete> ?) {
        // Null or empty input sets an empty completion list instead of keeping older entries.
        if (list != null && list.isNotEmpty()) {
            fragment.adapter?.setTaskCompleteList(list)
        } else {
            fragment.adapter?.setTaskCompleteList(ArrayList())
        }
        // Runs after setTaskCompleteList, so the list binds against the completion data just set.
        fragment.adapter?.setList(fragment.taskList)
    }
}
