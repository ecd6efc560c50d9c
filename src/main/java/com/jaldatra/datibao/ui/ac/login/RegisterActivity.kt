/*
 * A single screen handles registration, forgotten password and change password as two steps that
 * share one text field: first the phone number, then the SMS code. next() checks the field and
 * sends either the phone check or the code check. The observers set up in createObserver react to
 * each result and move the screen between steps. flag records the current step. mType comes from
 * the "type" argument and sets both the title and how the phone-check result is read.
 */
package com.jaldatra.datibao.ui.ac.login

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.ActivityRegisterBinding
import com.jaldatra.datibao.ui.moudel.RegisterSend
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel
import com.jaldatra.datibao.ui.vm.request.RequestLoginOrRegisterViewModel
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.parseState
import com.sun.jetpacklibrary.ext.visible

class RegisterActivity : BaseFragment<LoginOrRegisterViewModel, ActivityRegisterBinding>() {

    /**
     * When false, the field holds the phone number; when true, it holds the verification code, and
     * next() sends the code check instead.
     */
    var flag = false

    //0：注册，1：忘记密码，2：修改密码
    internal var mType = 0

    /**
     * This is a separate view model from mViewModel; it issues the network calls and exposes the
     * result LiveData observed in createObserver.
     */
    private val requestLoginOrRegisterViewModel: RequestLoginOrRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        arguments?.let {
            // If the argument is missing, the type defaults to 0 (registration).
            mType = it.getInt("type", 0)
        }

        var title: String
        when (mType) {
            0 -> {
                title = "注册"
            }
            1 -> {
                title = "忘记密码"
            }
            else -> {
                title = "修改密码"
            }
        }

        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The toolbar back action hides the keyboard before popping. Type 2 then restores
        // color_F5F5F5 as the bar colour, and every other type restores white.
        findViewWithBack(
            mDatabind.root, title, R.color.white
        ) {
            hideSoftKeyboard(mActivity)
            nav().navigateUp()
            if (mType == 2) {
                setBarColor(R.color.color_F5F5F5, true)
            } else {
                setBarColor(R.color.white, true)
            }
        }

        // The callback is bound to this fragment's lifecycle and created enabled, so it handles
        // system back while the fragment is alive. It navigates up only when the current
        // destination is this screen; otherwise it just hides the keyboard.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hideSoftKeyboard(mActivity)
                if (nav().currentDestination!!.id == R.id.registerActivity) {
                    nav().navigateUp()
                    if (mType == 2) {
                        setBarColor(R.color.color_F5F5F5, true)
                    } else {
                        setBarColor(R.color.white, true)
                    }
                }
            }
        })
    }

    inner class ProxyClick {
        /** 发送验证码 */
        fun sendVerifyCode() {
            hideSoftKeyboard(mActivity)
            // The button countdown starts before the request. The request uses the phone number
            // stored in userName during the phone step.
            mDatabind.btnVerifyCode.start()
            requestLoginOrRegisterViewModel.smsCheckCode(mViewModel.userName.value)
        }

        /** 下一步 */
        fun next() {
            hideSoftKeyboard(mActivity)
            // In the phone step, empty or non-mobile input is rejected before the trimmed number
            // is saved and sent for checking.
            if (!flag) {
                if (TextUtils.isEmpty(mDatabind.userNameEt.text.toString().trim())) {
                    showMessage("请输入手机号")
                    return
                }
                if (!RegexUtils.isMobileExact(mDatabind.userNameEt.text.toString().trim())) {
                    showMessage("手机号格式不正确")
                    return
                }
                mViewModel.userName.value = mDatabind.userNameEt.text.toString().trim()
                requestLoginOrRegisterViewModel.phoneVerification(mViewModel.userName.value)
            } else {
                if (TextUtils.isEmpty(mDatabind.userNameEt.text.toString().trim())) {
                    showMessage("请输入验证码")
                    return
                }
                // Unlike the phone, the code is stored untrimmed, although the empty check above
                // uses the trimmed text.
                mViewModel.code.value = mDatabind.userNameEt.text.toString()
                requestLoginOrRegisterViewModel.checkCode(mViewModel.userName.value, mViewModel.code.value)
            }
        }

        /** 注册 */
        fun register() {
            hideSoftKeyboard(mActivity)
            // Account, password and confirmation must all be non-empty and the two passwords must
            // match. Both empty-password checks show the same prompt.
            if (TextUtils.isEmpty(mViewModel.userName.value)) {
                showMessage("请输入账户")
                return
            }
            if (TextUtils.isEmpty(mViewModel.passWord.value)) {
                showMessage("请输入密码")
                return
            }
            if (TextUtils.isEmpty(mViewModel.confirmPwd.value)) {
                showMessage("请输入密码")
                return
            }
            if (mViewModel.passWord.value != mViewModel.confirmPwd.value) {
                showMessage("两次密码不一致")
                return
            }
        }
    }

    override fun createObserver() {
        // A true result means the number is not yet registered. Registration (0) advances to the
        // code step on true, while types 1 and 2 advance on false. For example, type 1 with false
        // shows the phone, the code button and a code hint.
        requestLoginOrRegisterViewModel.getCheckPhoneResult().observe(this, Observer { resultState ->
            parseState(resultState, {
                if (mType == 0) {
                    if (it) {
                        mDatabind.phoneNum.text = "手机号: ${mViewModel.userName.value}"
                        mDatabind.phoneNum.visible()
                        mDatabind.btnVerifyCode.visible()
                        mDatabind.userNameEt.setText("")
                        mDatabind.userNameEt.hint = "请输入验证码"
                        flag = true
                    } else {
                        showMessage("手机号已注册，请返回登录")
                    }
                } else {
                    if (it) {
                        showMessage("手机号未注册")
                    } else {
                        mDatabind.phoneNum.text = "手机号: ${mViewModel.userName.value}"
                        mDatabind.phoneNum.visible()
                        mDatabind.btnVerifyCode.visible()
                        mDatabind.userNameEt.setText("")
                        mDatabind.userNameEt.hint = "请输入验证码"
                        flag = true
                    }
                }
            }, {
                // On an error, flag is reset so the next tap of next() checks the phone again.
                showMessage(it.errorMsg)
                flag = false
            })
        })

        // This observes the result of sendVerifyCode; success only shows a confirmation and leaves
        // the step unchanged.
        requestLoginOrRegisterViewModel.getCodeResult().observe(this, Observer { resultState ->
            parseState(resultState, {
                showMessage("验证码已发送")
            }, {
                showMessage(it.errorMsg)
            })
        })

        requestLoginOrRegisterViewModel.getCheckResult().observe(this, Observer { resultState ->
            parseState(resultState, {
                // Resets to the phone step before leaving, so coming back shows phone entry. The
                // bundle carries the code, the phone and the type; change password (2) goes as 1,
                // since SetPasswordActivity takes 2 for the one-key registration.
                flag = false
                mDatabind.phoneNum.gone()
                mDatabind.btnVerifyCode.gone()
                mDatabind.userNameEt.setText("")
                mDatabind.userNameEt.hint = "请输入手机号"
                nav().navigateAction(R.id.action_registerActivity_to_setPasswordActivity, bundleOf("bean" to
                        RegisterSend(mViewModel.code.value, mViewModel.userName.value, if (mType == 2) 1 else mType)))
            }, {
                showMessage(it.errorMsg)
            })
        })
    }

    /**
     * The layout is bound to ActivityRegisterBinding, which supplies the userNameEt, phoneNum and
     * btnVerifyCode views used above.
     */
    override fun layoutId() = R.layout.activity_register
}
