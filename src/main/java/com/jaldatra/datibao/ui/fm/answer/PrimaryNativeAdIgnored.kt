/*
 * A function object with no parameters whose invocation has no effect.
 */
package com.jaldatra.datibao.ui.fm.answer

// showBottomPop 中的空回调
internal object PrimaryNativeAdIgnored : () -> Unit {
    override fun invoke() {}
}
