/*
 * Shows the outcome of a withdrawal, success when the "type" argument is 0 and failure otherwise,
 * and fills adviewContainer with a native ad. The toolbar back action and the retry button both
 * leave the screen and reset the bar to white. getAd first builds the close button and the ad
 * view, then registers a load callback that renders the ad, then starts loading. onDestroy
 * releases any ad that was shown.
 */
package com.jaldatra.datibao.ui.fm.my.gold

import android.os.Bundle
import android.widget.ImageView
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd
import androidx.fragment.app.viewModels
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentWithdrawStatusBinding
import com.jaldatra.datibao.ui.vm.TopOnViewModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.nav

class WithdrawStatusFragment : BaseFragment<BaseViewModel, FragmentWithdrawStatusBinding>() {
    private val topOnViewModel: TopOnViewModel by viewModels()
    private var mType = 0
    private var mCloseView: ImageView? = null

    private var anyThinkNativeAdView: ATNativeAdView? = null
    private var atNatives: ATNative? = null
    private var mNativeAd: NativeAd? = null

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        arguments?.let { mType = it.getInt("type", 0) }
        val root = mDatabind.root
        findViewWithBack(root, if (mType == 0) "提现成功" else "提现失败", R.color.white) {
            nav().navigateUp()
            setBarColor(R.color.white, true)
        }
        // Only the success case sets the second line of text, and the failure case leaves
        // statusTv2 as the layout defines it.
        if (mType == 0) {
            mDatabind.statusTv.text = "提现成功"
            mDatabind.statusTv2.text = "提现到账时间为1～3个工作日"
        } else {
            mDatabind.statusTv.text = "提现失败"
        }
        mDatabind.btnRetry.clickNoRepeat {
            nav().navigateUp()
            setBarColor(R.color.white, true)
        }
        getAd()
    }

    private fun getAd() {
        mCloseView = topOnViewModel.initCloseView(mActivity)// 关闭按钮
        anyThinkNativeAdView = topOnViewModel.initAnyThinkNativeAdView(mActivity) //广告自渲染
        // The callback dereferences atNatives, so it relies on running only after initNativeAd has
        // returned and this field has been assigned.
        atNatives = topOnViewModel.initNativeAd(mActivity, "YOUR_TOPON_PLACEMENT_ID") {   //实例化广告请求类
            mNativeAd =
                topOnViewModel.showNativeAd(mDatabind.adviewContainer, atNatives!!, anyThinkNativeAdView!!, mCloseView!!, mActivity) {
                }
        } //加载广告
        topOnViewModel.loadNativeAd(atNatives)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mNativeAd stays null when the ad never loaded, and in that case nothing is released.
        mNativeAd?.destory()
    }

    override fun layoutId(): Int = R.layout.fragment_withdraw_status

}
