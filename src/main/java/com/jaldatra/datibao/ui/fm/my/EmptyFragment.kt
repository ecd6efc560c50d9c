/*
 * Shows a native ad in an otherwise empty fragment layout. initView gets a close view, an ad view
 * and a native loader from TopOnViewModel, then starts loading. The loader's callback puts the ad
 * into adviewContainer and keeps the returned ad so onDestroy can release it.
 */
package com.jaldatra.datibao.ui.fm.my

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentEmptyBinding
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class EmptyFragment : BaseFragment<BaseViewModel, FragmentEmptyBinding>() {

    private val topOnViewModel: TopOnViewModel by viewModels()
    private var anyThinkNativeAdView: ATNativeAdView? = null
    private var mCloseView: ImageView? = null
    private var atNatives: ATNative? = null
    private var mNativeAd: NativeAd? = null

    override fun layoutId(): Int {
        return R.layout.fragment_empty
    }

    override fun initView(savedInstanceState: Bundle?) {
        mCloseView = topOnViewModel.initCloseView(mActivity)
        anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity)
        // The callback passes the three objects built above with !!, so they must exist before it
        // runs. It also returns early while atNatives is still null.
        atNatives = topOnViewModel.initNativeAd(mActivity, "b613c1ed55a6f2") {
            if (atNatives == null) return@initNativeAd
            mNativeAd = topOnViewModel.showNativeAd(
                mDatabind.adviewContainer,
                atNatives!!,
                anyThinkNativeAdView!!,
                mCloseView!!,
                mActivity
            ) {

            }
        }
        topOnViewModel.loadNativeAd2(atNatives)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mNativeAd stays null if the callback never showed an ad, and then nothing is released.
        mNativeAd?.destory()
    }
}
