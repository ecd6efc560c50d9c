/*
 * Shows the first native ad in frameLayout through topOnViewModel and stores the result in
 * mNativeAd.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.widget.FrameLayout

// showBottomPop 中展示第一个原生广告
internal class PrimaryNativeAdAction(
    private val fragment: AnswerFragment,
    private val frameLayout: FrameLayout,
) : () -> Unit {
    override fun invoke() {
        // atNatives, anyThinkNativeAdView and mCloseView must be non-null before this call, or the
        // !! operator throws.
        fragment.mNativeAd = fragment.topOnViewModel.showNativeAd(
            frameLayout,
            fragment.atNatives!!,
            fragment.anyThinkNativeAdView!!,
            fragment.mCloseView!!,
            fragment.mActivity,
            PrimaryNativeAdCallback
        )
    }
}
