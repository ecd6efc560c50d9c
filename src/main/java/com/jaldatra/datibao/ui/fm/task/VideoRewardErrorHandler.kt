/*
 * Handles a failed video reward claim, in which case the reward overlay and the balance refresh
 * are skipped.
 */
package com.jaldatra.datibao.ui.fm.task

import com.sun.jetpacklibrary.network.AppException

internal class VideoRewardErrorHandler(private val fragment: TaskChildFragment) :
    (AppException) -> Unit {
    /**
     * Shows errorMsg and does nothing else with the exception.
     */
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
