/*
 * Loading callback for videoResult in TaskChildFragment.
 */
package com.jaldatra.datibao.ui.fm.task

/**
 * Placeholder callback that ignores every call.
 */
internal object VideoRewardLoading : () -> Unit {
    override fun invoke() {
        // Do Nothing!
    }
}
