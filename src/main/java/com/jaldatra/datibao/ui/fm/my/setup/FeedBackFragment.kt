/*
 * Collects feedback text and a phone number through the bound view model and sends them once
 * ProxyClick.commit finds both valid. The result LiveData is observed in createObserver: on
 * success it shows a message and navigates up, and on error it shows the error message. Both the
 * back action and the success path set the status bar back to color_F5F5F5 after leaving the
 * screen.
 */
package com.jaldatra.datibao.ui.fm.my.setup

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.FragmentFeedBackBinding
import com.jaldatra.datibao.ui.vm.FeedBackViewModel
import com.jaldatra.datibao.ui.vm.request.RequestFeedBackViewModel
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState

/**
 * 意见反馈
 */
class FeedBackFragment : BaseFragment<FeedBackViewModel, FragmentFeedBackBinding>() {

    private val requestFeedBackViewModel: RequestFeedBackViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        findViewWithBack(mDatabind.root, "意见反馈", R.color.white) {
            nav().navigateUp()
            // Runs after navigateUp, in the same order as the success path in createObserver.
            setBarColor(R.color.color_F5F5F5, true)
        }
    }

    override fun createObserver() {
        requestFeedBackViewModel.feedBackResult.observe(this) {
            parseState(it, {
                showMessage("提交成功")
                nav().navigateUp()
                setBarColor(R.color.color_F5F5F5, true)
            }, {
                // The error's errorMsg is shown as it is, and the screen stays open so the user
                // can submit again.
                showMessage(it.errorMsg)
            })
        }
    }


    override fun layoutId(): Int = R.layout.fragment_feed_back

    /**
     * Bound to the layout as click, so the layout calls commit.
     */
    inner class ProxyClick {
        //提交
        fun commit() {
            // 隐藏软键盘
            hideSoftKeyboard(mActivity)
            val content = mViewModel.content.value
            val phone = mViewModel.phone.value
            // The checks run in order and only the first one that fails shows a message; content
            // of only spaces fails here before the phone is looked at.
            if (content.trim().isEmpty()) {
                showMessage("请输入内容！")
            } else if (phone.isEmpty()) {
                showMessage("请输入手机号！")
            } else if (!RegexUtils.isMobileExact(phone)) {
                showMessage("手机号不正确！")
            } else {
                // Both values are trimmed before the request, so surrounding spaces are never
                // sent.
                requestFeedBackViewModel.getFeedBack(phone.trim(), content.trim())
            }
        }
    }
}
