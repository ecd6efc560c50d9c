/*
 * Loading callback for taskChildResult in TaskChildFragment.
 */
package com.jaldatra.datibao.ui.fm.task

/**
 * Stateless no-op, shared as a single object instance.
 */
internal object TaskRewardLoading : () -> Unit {
    override fun invoke() {
        // Do Nothing!
    }
}
