/*
 * Shows the second native ad in frameLayout through topOnViewModel and stores the result in
 * mNativeAd2, separate from mNativeAd.
 */
package com.jaldatra.datibao.ui.fm.answer

import android.widget.FrameLayout

// showBottomPop 中展示第二个原生广告
internal class SecondaryNativeAdAction(
    private val fragment: AnswerFragment,
    private val frameLayout: FrameLayout,
) : () -> Unit {
    override fun invoke() {
        // atNatives2, anyThinkNativeAdView2 and mCloseView2 must be non-null before this call, or
        // the !! operator throws.
        fragment.mNativeAd2 = fragment.topOnViewModel.showNativeAd(
            frameLayout,
            fragment.atNatives2!!,
            fragment.anyThinkNativeAdView2!!,
            fragment.mCloseView2!!,
            fragment.mActivity,
            SecondaryNativeAdCallback
        )
    }
}
