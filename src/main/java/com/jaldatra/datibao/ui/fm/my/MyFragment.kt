/*
 * Builds the profile tab, which shows the signed-in user's nickname, avatar, verification state
 * and an honor badge, hosts a banner ad and routes taps to other screens. Two observers on the
 * shared appViewModel fill the header from userModel and commonModel. Both skip updates unless
 * SpUtils reports a login, so the last values shown stay on screen after logout. The banner is
 * created in lazyLoadData and destroyed in onDestroy. ProxyClick, bound in initView, turns layout
 * clicks into navigation actions.
 */
package com.jaldatra.datibao.ui.fm.my

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerView
import com.bumptech.glide.Glide
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.FragmentMyBinding
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.visible

class MyFragment : BaseFragment<BaseViewModel, FragmentMyBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    /**
     * Set by initBanner and released in onDestroy; it is null until lazyLoadData has run.
     */
    var mBannerView: ATBannerView? = null

    override fun initView(savedInstanceState: Bundle?) {
        //绑定点击事件
        mDatabind.click = ProxyClick()
    }

    override fun createObserver() {
        // Observing with the fragment as owner stops updates once the fragment is destroyed; a
        // null user leaves the header unchanged.
        appViewModel.userModel.observe(this) {
            if (SpUtils.isLogin()) {
                if (null != it) {
                    mDatabind.nickName.text = it.nickName
                    // Glide ties the request to this fragment's lifecycle and shows the grey
                    // placeholder colour until the avatar loads.
                    Glide.with(this)
                        .load(it.avatarUrl)
                        .placeholder(R.color.color_f6f6f6)
                        .into(mDatabind.headImg)
                    // Only "1" marks the real-name label selected; "0" and "2" clear it, and any
                    // other value leaves the previous state.
                    when (it.isVerified) {
                        "0" -> {
                            mDatabind.realName.isSelected = false
                        }
                        "1" -> {
                            mDatabind.realName.isSelected = true
                        }
                        "2" -> {
                            mDatabind.realName.isSelected = false
                        }
                    }
                }
            }
        }
        appViewModel.commonModel.observe(this) {
            if (SpUtils.isLogin()) {
                if (null != it) {
                    // TextUtils.isEmpty is true for both null and "", and in that case the badge
                    // keeps whatever visibility it had. Otherwise the string must parse as an Int,
                    // or parseInt throws NumberFormatException.
                    if (!TextUtils.isEmpty(it.correctTotal)) {
                        var honorId = 0
                        // The ranges run on from 100 with no gaps. For example "1500" gives
                        // honor3, while anything under 100 leaves honorId at 0 and hides the
                        // badge; a later count of 100 or more shows it again.
                        if (Integer.parseInt(it.correctTotal) in 100..499) {
                            honorId = R.mipmap.honor1
                        } else if (Integer.parseInt(it.correctTotal) in 500..999) {
                            honorId = R.mipmap.honor2
                        } else if (Integer.parseInt(it.correctTotal) in 1000..1999) {
                            honorId = R.mipmap.honor3
                        } else if (Integer.parseInt(it.correctTotal) in 2000..4999) {
                            honorId = R.mipmap.honor4
                        } else if (Integer.parseInt(it.correctTotal) in 5000..9999) {
                            honorId = R.mipmap.honor5
                        } else if (Integer.parseInt(it.correctTotal) in 10000..49999) {
                            honorId = R.mipmap.honor6
                        } else if (Integer.parseInt(it.correctTotal) in 50000..99999) {
                            honorId = R.mipmap.honor7
                        } else if (Integer.parseInt(it.correctTotal) in 100000..999999) {
                            honorId = R.mipmap.honor8
                        } else if (Integer.parseInt(it.correctTotal) >= 1000000) {
                            honorId = R.mipmap.honor9
                        }
                        if (honorId == 0) {
                            mDatabind.honerImg.gone()
                        } else {
                            mDatabind.honerImg.visible()
                            mDatabind.honerImg.setImageResource(honorId)
                        }
                    }

                }
            }
        }
    }

    override fun lazyLoadData() {
        initBanner()
    }

    private fun initBanner() {
        mBannerView = ATBannerView(mActivity)
        mBannerView?.setPlacementId("b613b0bec494a4");
        // The banner spans the full screen width in pixels and takes its own height.
        val layoutParams = FrameLayout.LayoutParams(
            resources.displayMetrics.widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mBannerView?.layoutParams = layoutParams;
        mDatabind.adviewContainer.addView(mBannerView);
        mBannerView?.loadAd()
    }


    override fun onDestroy() {
        super.onDestroy()
        mBannerView?.destroy();
    }

    /**
     * Each method takes a View so the layout's data binding can call it as a click handler, and
     * each moves to one fixed destination.
     */
    inner class ProxyClick {
        fun personalInformation(v: View) {
            // This one goes through the navigateAction extension, while the others call navigate
            // directly.
            nav().navigateAction(R.id.action_myFragment_to_personalInformationFragment)
        }

        fun notice(v: View) {
            nav().navigate(R.id.action_mainFragment_to_noticeFragment)
        }

        fun withdrawalsRecord(v: View) {
            nav().navigate(R.id.action_myFragment_to_withdrawalsRecordFragment)
        }

        fun goldCoinRecord(v: View) {
            nav().navigate(R.id.action_mainFragment_to_goldRecordFragment)
        }

        fun inviteFriends(v: View) {
            nav().navigate(R.id.action_mainFragment_to_inviteFriendsFragment)
        }

        fun setUp(v: View) {
            nav().navigate(R.id.action_mainFragment_to_setUpFragment)
        }

        fun aboutUs(v: View) {
            nav().navigate(R.id.action_mainFragment_to_aboutUsFragment)
        }
    }

}
