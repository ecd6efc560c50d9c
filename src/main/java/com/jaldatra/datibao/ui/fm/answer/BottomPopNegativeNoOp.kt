/*
 * Serves as showBottomPop's default negativeAction when none is given.
 */
package com.jaldatra.datibao.ui.fm.answer

/**
 * Separate no-op that behaves like BottomPopPositiveNoOp; invoking it changes nothing.
 */
internal object BottomPopNegativeNoOp : () -> Unit {
    override fun invoke() {}
}
