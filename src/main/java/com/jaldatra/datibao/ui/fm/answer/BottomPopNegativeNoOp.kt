package com.jaldatra.datibao.ui.fm.answer

/**
 * Separate no-op that behaves like BottomPopNoOpOne; invoking it changes nothing.
 */
internal object BottomPopNoOpTwo : () -> Unit {
    override fun invoke() {}
}
