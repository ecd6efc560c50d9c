/*
 * Error callback for the task list request in TaskChildFragment; a failed load leaves taskList as
 * it was.
 */
package com.jaldatra.datibao.ui.fm.task

import com.sun.jetpacklibrary.network.AppException

internal class TaskListErrorHandler(private val fragment: TaskChildFragment) :
    (AppException) -> Unit {
    /**
     * Shows the exception's errorMsg; no retry or state reset happens here.
     */
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
