/*
 * Error callback for taskChildResult in TaskChildFragment. On failure received never runs, so the
 * list and balance are not refreshed.
 */
package com.jaldatra.datibao.ui.fm.task

import com.sun.jetpacklibrary.network.AppException

internal class TaskRewardErrorHandler(private val fragment: TaskChildFragment) :
    (AppException) -> Unit {
    /**
     * Reports errorMsg to the user; the failure is not rethrown or logged here.
     */
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
