/*
 * Lets the user change their nickname: typing updates a length counter, confirming sends the
 * nickname through one view model, and a successful update starts a user-info reload through a
 * second view model. The reloaded user is stored in SpUtils and pushed into
 * appViewModel.userModel. Only then does the screen navigate back and restore the status bar
 * color.
 */
package com.jaldatra.datibao.ui.fm.my.info

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.FragmentNicknameBinding
import com.jaldatra.datibao.ui.vm.request.RequestCommonViewModel
import com.jaldatra.datibao.ui.vm.request.RequestInfoViewModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState

class NicknameFragment : BaseFragment<BaseViewModel, FragmentNicknameBinding>() {

    private val requestInfoViewModel: RequestInfoViewModel by viewModels()

    private val requestCommonViewModel: RequestCommonViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white, true)
        mDatabind.click = ProxyClick()
        // The back action restores the grey status bar after leaving, the same step the success
        // path in createObserver takes.
        findViewWithBack(mDatabind.root, "昵称设置", R.color.white) {
            nav().navigateUp()
            setBarColor(R.color.color_F5F5F5, true)
        }
        mDatabind.userNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                LogUtils.d(s?.length)
                // The counter shows the current length against 8; for example, five characters
                // display as 5/8.
                mDatabind.tip.text = "${s?.length}/8"
            }
        })
    }


    override fun createObserver() {
        requestInfoViewModel.infoResult.observe(this) {
            parseState(it, {
                showMessage("修改成功")
                // A successful update does not close the screen itself; it refreshes the user
                // info, and the userInfoResult observer finishes the flow.
                requestCommonViewModel.getUserInfo()
            }, {
                showMessage(it.errorMsg)
            })
        }
        requestCommonViewModel.userInfoResult.observe(this) {
            parseState(it, {
                SpUtils.setUserId(it?.id)
                SpUtils.setUser(it)
                // The shared model gets the user read back from SpUtils, so it matches what was
                // just stored.
                appViewModel.userModel.value = SpUtils.getUser()
                nav().navigateUp()
                setBarColor(R.color.color_F5F5F5, true)
            }, {
                showMessage(it.errorMsg)
            })
        }

    }

    inner class ProxyClick {
        fun confirm() {
            LogUtils.d("1123456")
            hideSoftKeyboard(mActivity)
            // Only fully empty input is rejected; whitespace-only text is not empty for
            // TextUtils.isEmpty and is sent as is.
            if (!TextUtils.isEmpty(mDatabind.userNameEt.text)) {
                // Only the nickname is sent; the first parameter keeps its default
                requestInfoViewModel.getUpdate(nickName = mDatabind.userNameEt.text.toString())
            } else {
                showMessage("请输入昵称")
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_nickname
    }
}
