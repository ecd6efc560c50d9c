/*
 * An empty callback that SecondaryNativeAdAction passes to showNativeAd for the second native ad.
 */
package com.jaldatra.datibao.ui.fm.answer

internal object SecondaryNativeAdCallback : () -> Unit {
    override fun invoke() {}
}
