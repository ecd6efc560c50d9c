/*
 * Lets the user submit an invitation code, then refreshes the stored profile through two chained
 * requests. ProxyClick.confirm starts the code request. Success on codeResult triggers
 * getUserInfo, and success on userInfoResult saves the user through SpUtils, publishes it to
 * appViewModel.userModel and navigates back. A failure at either step only shows its error message
 * and keeps the screen open.
 */
package com.jaldatra.datibao.ui.fm.my.info

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.FragmentInvitationCodeBinding
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.vm.request.RequestCodeViewModel
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState

class InvitationCodeFragment : BaseFragment<BaseViewModel, FragmentInvitationCodeBinding>() {

    /**
     * Both request view models are scoped to this fragment via viewModels().
     */
    private val requestCodeViewModel: RequestCodeViewModel by viewModels()
    private val requestCommonViewModel: RequestCommonViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_invitation_code

    override fun initView(savedInstanceState: Bundle?) {
        // The white status bar set here is paired with the F5F5F5 reset on both exit paths: the
        // back arrow and a successful finish.
        setBarColor(R.color.white, true)
        mDatabind.click = ProxyClick()
        findViewWithBack(mDatabind.root, "邀请码", R.color.white) {
            nav().navigateUp()
            setBarColor(R.color.color_F5F5F5, true)
        }
    }

    inner class ProxyClick {
        fun confirm() {
            hideSoftKeyboard(mActivity)
            if (TextUtils.isEmpty(mDatabind.userNameEt.text.toString())) {
                showMessage("请输入邀请码")
                return
            }
            requestCodeViewModel.getCode(mDatabind.userNameEt.text.toString().trim())
        }
    }

    override fun createObserver() {
        // After the code is accepted, reload the user info
        requestCodeViewModel.codeResult.observe(this) { resultState ->
            parseState(resultState, {
                requestCommonViewModel.getUserInfo()
            }, {
                showMessage(it.errorMsg)
            })
        }

        requestCommonViewModel.userInfoResult.observe(this) { resultState ->
            parseState(resultState, { userInfo: LoginModel? ->
                userInfo?.let {
                    SpUtils.setUser(it)
                    // Publishes the user as read back from SpUtils rather than the response object
                    // itself.
                    appViewModel.userModel.value = SpUtils.getUser()
                    nav().navigateUp()
                    setBarColor(R.color.color_F5F5F5, true)
                }
            }, {
                showMessage(it.errorMsg)
            })
        }
    }
}
