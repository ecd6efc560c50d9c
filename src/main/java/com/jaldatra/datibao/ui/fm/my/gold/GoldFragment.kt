/*
 * Shows the logged-in user's gold and money balance from the shared amountModel, loads one native
 * ad into adviewContainer, and sends two buttons to other screens. initView binds the click proxy
 * and starts the ad, createObserver fills in the balance, and onDestroy releases the ad kept after
 * it was shown.
 */
package com.jaldatra.datibao.ui.fm.my.gold

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.FragmentGoldBinding
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.nav

class GoldFragment : BaseFragment<BaseViewModel, FragmentGoldBinding>() {

    private val topOnViewModel by viewModels<TopOnViewModel>()
    private var anyThinkNativeAdView: ATNativeAdView? = null
    private var atNatives: ATNative? = null
    private var mCloseView: ImageView? = null
    private var mNativeAd: NativeAd? = null
    override fun layoutId(): Int = R.layout.fragment_gold
    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        mDatabind.click = ProxyClick()
        findView(mDatabind.root, "账户")
        getAd()
    }


    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // The text changes only when the user is logged in and the value is non-null, so a
        // logged-out user keeps the layout's default text.
        appViewModel.amountModel.observe(this) {
            if (SpUtils.isLogin() && it != null) {
                mDatabind.goldNum.text = it.balanceGold.toString()
                // balanceMoney is divided by 100 as a Double, so 250 shows "2.5元" and 1999 shows
                // "19.99元".
                mDatabind.amout.text = "${it.balanceMoney.toDouble() / 100}元"
            }
        }

    }

    /**
     * The close view and ad view are built before the load starts because the load callback
     * dereferences them with !!. atNatives is assigned before loadNativeAd, so the callback can
     * read it.
     */
    private fun getAd() {
        mCloseView = topOnViewModel.initCloseView(mActivity)
        anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity)
        atNatives = topOnViewModel.initNativeAd(mActivity, "YOUR_TOPON_NATIVE_PLACEMENT_ID") {
            mNativeAd =
                topOnViewModel.showNativeAd(mDatabind.adviewContainer, atNatives!!, anyThinkNativeAdView!!, mCloseView!!, mActivity) {}
        }
        topOnViewModel.loadNativeAd(atNatives)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the NativeAd stored by the show callback and does nothing if no ad was shown.
        mNativeAd?.destory()
    }

    /**
     * Both actions put type 1 in the bundle for their destination.
     */
    inner class ProxyClick {
        fun exchange() {
            nav().navigateAction(R.id.action_goldFragment_to_goldRecordFragment, bundleOf("type" to 1))
        }

        fun withdraw() {
            nav().navigateAction(R.id.action_goldFragment_to_withdrawFragment, bundleOf("type" to 1))
        }

    }
}
