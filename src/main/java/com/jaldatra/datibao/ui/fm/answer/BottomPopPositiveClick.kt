/*
 * Click listener that runs positiveAction and then dismisses dialog1; the action still runs when
 * dialog1 is null.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.view.View

internal class BottomPopPositiveClick(
    private val positiveAction: () -> Unit,
    private val fragment: AnswerFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        positiveAction.invoke()
        fragment.dialog1?.dismiss()
    }
}
