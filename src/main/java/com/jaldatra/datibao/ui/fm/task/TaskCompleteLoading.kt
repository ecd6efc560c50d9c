/*
 * Loading callback for taskCompleteResult in TaskChildFragment.
 */
package com.jaldatra.datibao.ui.fm.task

/**
 * No-op callback; invoking it has no effect and returns immediately.
 */
internal object TaskCompleteLoading : () -> Unit {
    override fun invoke() {
        // Do Nothing!
    }
}
