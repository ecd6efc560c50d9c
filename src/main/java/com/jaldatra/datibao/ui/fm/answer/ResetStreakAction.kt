/*
 * This only changes fragment fields; it makes no request and touches no view.
 */
package com.jaldatra.datibao.ui.fm.answer

// createObserver 中的回调：连续答对数和 flag 同时清零
internal class ResetStreakAction(private val fragment: AnswerFragment) : () -> Unit {
    override fun invoke() {
        fragment.continuousCorrectNumber = 0
        fragment.flag = 0
    }
}
