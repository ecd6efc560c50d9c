/*
 * A function object with no parameters whose invocation does nothing.
 */
package com.jaldatra.datibao.ui.fm.answer

internal object SecondaryNativeAdIgnored : () -> Unit {
    override fun invoke() {}
}
