/*
 * Error callback that TaskChildFragment passes to parseState for taskCompleteResult.
 */
package com.jaldatra.datibao.ui.fm.task

import com.sun.jetpacklibrary.network.AppException

internal class TaskCompleteErrorHandler(private val fragment: TaskChildFragment) :
    (AppException) -> Unit {
    /**
     * Shows errorMsg only; current data on screen is left as it was.
     */
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
