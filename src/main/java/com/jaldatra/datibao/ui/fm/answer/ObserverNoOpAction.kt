/*
 * A singleton with no parameters; invoking it does nothing and returns Unit.
 */
package com.jaldatra.datibao.ui.fm.answer

// createObserver 中的空回调
internal object ObserverNoOpAction : () -> Unit {
    override fun invoke() {}
}
