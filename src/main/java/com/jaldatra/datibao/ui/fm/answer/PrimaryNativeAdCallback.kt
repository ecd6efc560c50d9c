package com.jaldatra.datibao.ui.fm.answer

// 传给 showNativeAd 的空回调
internal object PrimaryNativeAdCallback : () -> Unit {
    /**
     * Passed to showNativeAd as its callback; invoking it does nothing.
     */
    override fun invoke() {}
}
