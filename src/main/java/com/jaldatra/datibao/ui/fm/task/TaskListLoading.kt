/*
 * Loading callback for the task list result in TaskChildFragment.
 */
package com.jaldatra.datibao.ui.fm.task

/**
 * No-op for a place that requires a callback but should do nothing.
 */
internal object TaskListLoading : () -> Unit {
    override fun invoke() {
        // Do Nothing!
    }
}
