/*
 * A singleton function object; invoking it has no effect and returns Unit.
 */
package com.jaldatra.datibao.ui.fm.answer

// showBottomPop 中的空回调
internal object BottomPopPositiveNoOp : () -> Unit {
    override fun invoke() {}
}
