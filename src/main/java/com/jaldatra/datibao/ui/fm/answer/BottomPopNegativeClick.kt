/*
 * Click listener whose action runs before the dialog closes, so the action can still touch
 * dialog1.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.view.View

// showBottomPop 中按钮的点击：执行传入的 negativeAction，再关闭 dialog1
internal class BottomPopNegativeClick(
    private val negativeAction: () -> Unit,
    private val fragment: AnswerFragment,
) : (View) -> Unit {
    override fun invoke(it: View) {
        negativeAction.invoke()
        // This is null-checked, so nothing is dismissed when dialog1 is null.
        fragment.dialog1?.dismiss()
    }
}
