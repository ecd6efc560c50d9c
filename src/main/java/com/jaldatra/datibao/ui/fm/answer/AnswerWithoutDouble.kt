/*
 * Callback that marks the answer as not doubled and submits the captured AnswerSend answer,
 * isCorrect and id.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.jaldatra.datibao.ui.moudel.enent.AnswerSend

// createObserver 中的回调：isDouble 置 0 后提交答案
internal class AnswerWithoutDouble(
    private val fragment: AnswerFragment,
    private val send: AnswerSend,
) : () -> Unit {
    override fun invoke() {
        // This is stored on the fragment before the request, so later reads of isDouble see 0.
        fragment.isDouble = 0
        fragment.requestAnswerViewModel.getAnswer(send.answer, send.isCorrect, send.id, fragment.isDouble)
    }
}
