/*
 * Login screen that checks the entered credentials, runs a chain of requests from login through
 * user-info loading, and then routes the user onward or back. ProxyClick handlers, bound to the
 * layout through the click variable, start requests on RequestLoginOrRegisterViewModel. The
 * observers in createObserver react to each result, and each success starts the next request. The
 * chain ends by publishing the user to appViewModel and posting a true isLogin event before
 * getBack runs. getBack picks the exit route from the type argument read in initView.
 */
package com.jaldatra.datibao.ui.ac.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.ActivityLoginBinding
import com.jaldatra.datibao.ui.fm.web.WebFragment
import com.jaldatra.datibao.ui.moudel.RegisterSend
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel
import com.jaldatra.datibao.ui.vm.request.RequestLoginOrRegisterViewModel
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.parseState

class LoginActivity : BaseFragment<LoginOrRegisterViewModel, ActivityLoginBinding>() {
    private val requestLoginOrRegisterViewModel: RequestLoginOrRegisterViewModel by viewModels()
    /**
     * Entry type from the arguments, left at 0 when there are none. A value of 1 makes getBack go
     * to the main fragment, and any other value navigates up.
     */
    private var mType = 0

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white,true)
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        if (arguments != null) {
            mType = requireArguments().getInt("type", 0);
        }

        val string = "登录即表示同意并遵守用户协议与隐私政策"
        val builder = SpannableStringBuilder(string)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FB6B5C"))
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach onClick.
        mDatabind.protocol.movementMethod = LinkMovementMethod.getInstance()
        // The spans cover character ranges [10,14) and [15,19), which are the user-agreement and
        // privacy-policy phrases. Their type values, 0 and 1, pick which page MyClickSpan opens.
        builder.setSpan(MyClickSpan(0), 10, 14, 0)
        builder.setSpan(MyClickSpan(1), 15, 19, 0)

        mDatabind.protocol.text = builder

    }
    override fun createObserver() {
        // Phone-number result: the number is kept as the user name and passed to
        // phoneVerification, whose answer arrives through getCheckPhoneResult.
        requestLoginOrRegisterViewModel.getPhoneResult().observe(this){
            parseState(it, {resultState->
                mViewModel.userName.value = resultState
                requestLoginOrRegisterViewModel.phoneVerification(resultState)

            },{error->
                showMessage(error.errorMsg)

            })
        }
        requestLoginOrRegisterViewModel.getCheckPhoneResult().observe(this){
            // true sends the user to set a password with a RegisterSend built from the stored user
            // name. false logs in with the stored user name and token.
            parseState(it, {resultState->
                if (resultState){
                    nav().navigateAction(R.id.action_registerActivity_to_setPasswordActivity, Bundle().apply {
                        putParcelable("bean", RegisterSend("0",mViewModel.userName.value,2))
                    })
                }else{
                    requestLoginOrRegisterViewModel.oneKeyLogin(mViewModel.userName.value,mViewModel.token.value)
                }
            })
        }

        requestLoginOrRegisterViewModel.getLoginResult().observe(this){
            // The token is saved to SpUtils before user info is requested.
            parseState(it, {resultState->
                SpUtils.setToken(resultState)
                requestLoginOrRegisterViewModel.getUserInfo()
            },{error->
                showMessage(error.errorMsg)
            })
        }
        requestLoginOrRegisterViewModel.getUserInfoResult().observe(this){
            // Last step of the chain: the user is cached in SpUtils, pushed to the shared
            // appViewModel and announced on the isLogin bus, then getBack leaves the screen.
            parseState(it, {resultState->
                SpUtils.setUserId(resultState?.id)
                SpUtils.user= resultState
                appViewModel.userModel.value= SpUtils.user
                LiveDataBus.with("isLogin").postData(true)
                getBack()
            },{error->
                showMessage(error.errorMsg)
            })
        }
    }
   inner class ProxyClick {
        //返回上一层
        fun back() {
            hideSoftKeyboard(mActivity)
            getBack()
        }
       /**
        * Opens the same register destination as register, but with type 1 instead of 0.
        */
       fun forgetPassword() {
           hideSoftKeyboard(mActivity)
           nav().navigateAction(R.id.action_loginActivity_to_registerActivity, Bundle().apply {
               putInt("type", 1)
           })

       }
        //一键登录
        fun oneClickLogin() {

            hideSoftKeyboard(mActivity)

            LogUtils.d("123456")
            nav().navigate(R.id.action_loginActivity_to_loginResultActivity)

        }


        //登录
        fun login() {
            hideSoftKeyboard(mActivity)
            // Checks run in order: agreement, account, password. The first failure shows its
            // message and stops. Values are trimmed, so input made only of spaces counts as empty
            // and the trimmed text is what gets sent.
            if (!mDatabind.protocol.isChecked){
                showMessage("请同意协议")
                return
            }

            if (TextUtils.isEmpty(mViewModel.userName.value.trim())){
                showMessage("请输入账户")
                return
            }
            if (TextUtils.isEmpty(mViewModel.passWord.value.trim())){
                showMessage("请输入密码")
                return
            }

            requestLoginOrRegisterViewModel.getLogin(mViewModel.userName.value.trim(),mViewModel.passWord.value.trim())
        }
        fun register() {
            hideSoftKeyboard(mActivity)

            nav().navigateAction(R.id.action_loginActivity_to_registerActivity, Bundle().apply {
                putInt("type", 0)
            })
        }
    }
    fun getBack(){
        hideSoftKeyboard(mActivity)
        // With type 1 the user is taken straight to the main fragment rather than popped back.
        if (mType==1){
            nav().navigate(R.id.action_loginActivity_to_mainFragment)
            setBarColor( R.color.color_DA2E35,false)
        }else{
            // Both branches navigate up; only the not-logged-in branch also resets the bar colour.
            if (SpUtils.isLogin()){
               nav().navigateUp()
            }else{
              nav().navigateUp()
                setBarColor( R.color.color_DA2E35,false)
                // Only a user who leaves without logging in is reported as logged out.
                LiveDataBus.with("isLogin").postData(false)
            }

        }


    }
    /**
     * Time of the previous span tap in milliseconds, 0 before the first tap. Both spans share it.
     */
    var lastClickTime: Long = 0

    inner class MyClickSpan(val type: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // A tap less than 500 ms after the previous one is ignored. lastClickTime is updated
            // even for ignored taps, so taps at 1000, 1300 and 1700 ms open a page only once, and
            // the next page opens only at 2200 ms or later.
            if (lastClickTime != 0L && currentTimeMillis - lastClickTime < 500) {
                LogUtils.d("onClick小于500")

            } else {
                LogUtils.d("onClick大于500")
                if (type == 0) {
                   // The two branches differ only in the type extra, which matches the span's
                   // type; flag is 1 in both.
                   startActivity(Intent(mActivity,WebFragment::class.java).apply { putExtra("type",0)
                                                                   putExtra("flag",1)
                   })
                } else {
                    startActivity(Intent(mActivity,WebFragment::class.java).apply { putExtra("type",1)
                        putExtra("flag",1)
                    })
                }
            }
            lastClickTime = currentTimeMillis
        }

        /**
         * The link text is drawn in red on a white background without an underline, replacing the
         * default link style.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.bgColor = Color.WHITE
            ds.color = Color.parseColor("#FB6B5C")
        }

    }

}
