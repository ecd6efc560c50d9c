/*
 * A callback with no arguments that asks the fragment's requestAnswerViewModel to run getMakeup.
 */
package com.jaldatra.datibao.ui.fm.answer

// createObserver 中的回调：请求 makeup 数据
internal class MakeupAction(private val fragment: AnswerFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestAnswerViewModel.getMakeup()
    }
}
