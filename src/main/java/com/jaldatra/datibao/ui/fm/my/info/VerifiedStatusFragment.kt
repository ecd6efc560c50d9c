/*
 * Shows a verification result chosen by the "type" argument. Type 0 gives the pending text and
 * image, type 1 gives success, and any other value gives failure. A retry button opens the
 * personal information screen.
 */
package com.jaldatra.datibao.ui.fm.my.info

import android.os.Bundle
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.databinding.FragmentVerifiedStatusBinding
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.clickNoRepeat
import com.sun.jetpacklibrary.ext.nav

class VerifiedStatusFragment : BaseFragment<BaseViewModel, FragmentVerifiedStatusBinding>() {
    override fun layoutId(): Int = R.layout.fragment_verified_status
    /**
     * Stays 0 when there are no arguments or no "type" key, so such an entry shows the pending
     * state.
     */
    private var mType: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        arguments?.let {
            mType = it.getInt("type")
        }
        mDatabind.let {
            findViewWithBack(it.root, "实名认证", R.color.white) {
                nav().navigateUp()
                setBarColor(R.color.white, true)
            }
            // Always replaced by one of the branches below.
            it.statusImg.setImageResource(R.mipmap.ic_success1)
            it.statusTv.text = when (mType) {
                0 -> {
                    it.statusImg.setImageResource(R.mipmap.ic_success2)
                    "实名认证审核中..."
                }
                1 -> {
                    it.statusImg.setImageResource(R.mipmap.ic_success1)
                    "认证成功"
                }
                else -> {
                    it.statusImg.setImageResource(R.mipmap.ic_failed)
                    "审核失败"
                }
            }
            // The listener is attached whatever mType is.
            it.btnRetry.clickNoRepeat {
                nav().navigate(R.id.action_verifiedStatusFragment_to_personalInformationFragment)
            }
        }
    }
}
