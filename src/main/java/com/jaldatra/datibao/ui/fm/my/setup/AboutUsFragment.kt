/*
 * Shows the about screen: initView fills the bound view model with the app name, a labelled
 * version string and a fixed description, then adds an ad banner. The banner is created and loaded
 * in initBanner and released in onDestroy, so the banner field stays set for the fragment's
 * lifetime.
 */
package com.jaldatra.datibao.ui.fm.my.setup

import android.os.Bundle
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerView
import com.blankj.utilcode.util.AppUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentAboutUsBinding
import com.jaldatra.datibao.ui.vm.AboutUsViewModel

/**
 * 关于我们
 */
class AboutUsFragment : BaseFragment<AboutUsViewModel, FragmentAboutUsBinding>() {
    var mBannerView: ATBannerView? = null

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        findView(mDatabind.root, "关于我们")
        mDatabind.vm = mViewModel
        mViewModel.appName = AppUtils.getAppName()
        // The version name is prefixed with a label, so a version name of 2.3 becomes 版本：2.3.
        mViewModel.version = "版本：".plus(AppUtils.getAppVersionName())
        mViewModel.describe =
            "1.天天答题宝是一款百科知识竞赛类应用，用户只有在具有充足的百科知识后才能实现多次连对。\n" + "\n" + "2.同时天天答题宝还具有题目解析功能，用户在打错或者对题目有疑问时都可以选择查看题目解析来理解题目。\n" + "\n" + "3.并且还有充足的线上活动及签到功能，让每天都能进步一点点成为可能。"
        initBanner()
    }

    private fun initBanner() {
        mBannerView = ATBannerView(mActivity)
        mBannerView?.setPlacementId("YOUR_PLACEMENT_ID")
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner fills the container's width
        // and takes the height of its content.
        mDatabind.adviewContainer.addView(mBannerView, FrameLayout.LayoutParams(-1, -2))
        mBannerView?.loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner created in initBanner; the safe call skips this if initView never
        // ran.
        mBannerView?.destroy()
    }


    override fun layoutId(): Int = R.layout.fragment_about_us


}
