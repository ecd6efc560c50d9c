/*
 * Lets the user set a password after an earlier step, then either registers a new account or
 * changes an existing password. The "bean" argument read in initView decides the button label,
 * whether the invitation code input is shown, and which request ProxyClick.register sends.
 * register checks the two password fields against the view model and calls one of three methods on
 * the request view model. createObserver listens for the register and update results, shows a
 * message, and navigates to the login screen on success.
 */
package com.jaldatra.datibao.ui.ac.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.ActivitySetPasswordBinding
import com.jaldatra.datibao.ui.moudel.RegisterSend
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel
import com.jaldatra.datibao.ui.vm.request.RequestLoginOrRegisterViewModel
import com.sun.jetpacklibrary.ext.gone
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState
import com.sun.jetpacklibrary.ext.visible

class SetPasswordActivity :
    BaseFragment<LoginOrRegisterViewModel, ActivitySetPasswordBinding>() {
    private val requestLoginOrRegisterViewModel: RequestLoginOrRegisterViewModel by viewModels()
    /**
     * Stays null when no "bean" argument is passed. In that case register still validates the
     * fields but sends no request.
     */
    private var sendBean: RegisterSend? = null

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // The back action hides the keyboard before navigating up, then sets the white status bar
        // colour again.
        findViewWithBack(mDatabind.root, "设置密码", R.color.white) {
            hideSoftKeyboard(mActivity)
            nav().navigateUp()
            setBarColor(R.color.white, true)
        }
        arguments?.let {
            sendBean = it.getParcelable("bean")
            sendBean?.let { send ->
                if (send.type == 0 || send.type == 2) {
                    mDatabind.invitationCodeEt.visible()
                    mDatabind.login.text = "注册"
                } else {
                    mDatabind.invitationCodeEt.gone()
                    mDatabind.login.text = "修改"
                }
            }
        }
        // The invitation code is prefilled from the shared app view model only when that value is
        // non-empty, so an empty shared value never clears the field.
        if (!appViewModel.invitationCode.value.isNullOrEmpty()) {
            mViewModel.invitationCode.value = appViewModel.invitationCode.value
        }
    }

    override fun createObserver() {
        /**
         * 注册和修改密码的回调结果
         */
        requestLoginOrRegisterViewModel.getRegisterResult().observe(this) {
            parseState(it, {
                showMessage("注册成功！")
                nav().navigate(
                    R.id.action_setPasswordActivity_to_loginActivity
                )
            }, {
                showMessage(it.errorMsg)
            })
        }
        // A successful password change returns to login with "type" set to 1 in the bundle, while
        // a successful registration passes no arguments.
        requestLoginOrRegisterViewModel.getUpdateResult().observe(this) {
            parseState(it, {
                showMessage("修改成功！")
                nav().navigate(
                    R.id.action_setPasswordActivity_to_loginActivity,
                    Bundle().apply {
                        putInt(
                            "type",
                            1
                        )
                    }
                )
            }, {
                showMessage(it.errorMsg + "！")
            })
        }
    }

    override fun layoutId(): Int = R.layout.activity_set_password

    inner class ProxyClick {
        fun register() {
            hideSoftKeyboard(mActivity)
            // The checks run in order and stop at the first failure: empty password, then empty
            // confirmation, then a mismatch. A request is sent only when all three pass.
            if (mViewModel.passWord.value.isEmpty()) {
                showMessage("请输入密码")
                return
            }
            if (mViewModel.confirmPwd.value.isEmpty()) {
                showMessage("请输入密码")
                return
            }
            if (mViewModel.confirmPwd.value != mViewModel.passWord.value) {
                showMessage("两次密码不一致")
                return
            }
            sendBean?.let {
                // Type 0 registers with the code from sendBean, and type 2 uses oneKeyRegister
                // without a code. Every other type calls update, which sends no invitation code.
                when (it.type) {
                    0 -> {
                        requestLoginOrRegisterViewModel.register(
                            it.phone,
                            mViewModel.invitationCode.value,
                            it.code,
                            mViewModel.passWord.value
                        )
                    }

                    2 -> {
                        requestLoginOrRegisterViewModel.oneKeyRegister(
                            it.phone,
                            mViewModel.invitationCode.value,
                            mViewModel.passWord.value
                        )
                    }

                    else -> {
                        requestLoginOrRegisterViewModel.update(
                            it.phone, it.code,
                            mViewModel.passWord.value
                        )
                    }
                }
            }
        }
    }
}
