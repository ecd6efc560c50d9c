/*
 * Collects a name and an identity number, checks them locally and asks for confirmation before
 * sending a verification request. The request runs in two steps. When verification succeeds, this
 * screen fetches the user info again. Once that arrives, the user is saved to SpUtils, pushed into
 * the shared appViewModel and the status screen opens with type 0. A failed verification shows its
 * errorMsg and keeps the user on this screen.
 */
package com.jaldatra.datibao.ui.fm.my.info

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.app.ext.showPop
import com.jaldatra.datibao.databinding.FragmentVerifiedBinding
import com.jaldatra.datibao.ui.vm.VerifiedViewModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.jaldatra.datibao.ui.vm.request.RequestVerifiedViewModel
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.parseState

class VerifiedFragment : BaseFragment<VerifiedViewModel, FragmentVerifiedBinding>() {

    /**
     * Both request view models are scoped to this fragment, so their results live only while this
     * screen exists.
     */
    private val requestVerifiedViewModel: RequestVerifiedViewModel by viewModels()
    private val requestCommonViewModel: RequestCommonViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_verified

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        mDatabind.let {
            it.click = ProxyClick()
            it.vm = mViewModel
            // Back navigates up and then sets a different status bar colour, replacing the white
            // one set at the start of initView.
            findViewWithBack(it.root, "实名认证",R.color.white) {
                nav().navigateUp()
                setBarColor(R.color.color_F5F5F5, true)
            }
        }
    }

    override fun createObserver() {
        requestVerifiedViewModel.verifiedResult.observe(this) { resultState ->
            parseState(resultState, {
                requestCommonViewModel.getUserInfo()
            }, {
                showMessage(it.errorMsg)
            })
        }
        // Only the success branch is handled, so nothing here reacts to a failed user-info fetch.
        requestCommonViewModel.userInfoResult.observe(this){
            parseState(it,{
                // SpUtils is written first and appViewModel is then fed from it, so both hold the
                // same stored user.
                SpUtils.user = it
                appViewModel.userModel.value = SpUtils.user
                // Shown once the refreshed user is stored: this screen no longer observes once it is left.
                nav().navigateAction(R.id.action_verifiedFragment_to_verifiedStatusFragment,
                    Bundle().apply { putInt("type", 0) })
            })
        }
    }


    inner class ProxyClick {
        /**
         * The checks run in order and only the first failing one shows its message. For example,
         * an empty name reports only the name prompt, and the ID number is not checked. The name
         * must pass RegexUtils.isZh and the ID must pass isIDCard18.
         */
        fun verified() {
            hideSoftKeyboard(mActivity)
            when {
                TextUtils.isEmpty(mViewModel.userName.value) -> {
                    showMessage("请输入姓名")
                }
                !RegexUtils.isZh(mViewModel.userName.value) -> {
                    showMessage("请输入正确姓名")
                }
                TextUtils.isEmpty(mViewModel.identityNumber.value) -> {
                    showMessage("请输入身份证号")
                }
                !RegexUtils.isIDCard18(mViewModel.identityNumber.value) -> {
                    showMessage("请输入正确身份证号")
                }
                else -> {
                    // Nothing is sent until the dialog is confirmed. The name must match the
                    // Alipay account.
                    showPop("提醒", "真实姓名需和实名认证的支付宝姓名一致，否则会出现提现失败的情况，请确定是否一致",
                        positiveAction = {
                            requestVerifiedViewModel.getVerified(mViewModel.identityNumber.value?:"", userName = mViewModel.userName.value?:"")
                        })
                }
            }
        }

    }
}
