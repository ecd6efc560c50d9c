/*
 * Runs a one-key phone login through the JVerification SDK from inside a fragment. A click checks
 * the phone permission, then loginAuth opens the SDK's auth page and receives a login token, which
 * is passed to tokenToPhone. The observers in createObserver then chain the request view model's
 * results: number, registration check, set-password screen or oneKeyLogin, stored token, user
 * info, and finally navigation to the main fragment. mViewModel's userName and token carry values
 * between these asynchronous steps, so each step depends on the one before it having filled them.
 */
package com.jaldatra.datibao.ui.ac.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.R
import com.jaldatra.datibao.app.base.BaseFragment
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.ext.hideSoftKeyboard
import com.jaldatra.datibao.databinding.ActivityLoginResultBinding
import com.jaldatra.datibao.ui.moudel.RegisterSend
import com.jaldatra.datibao.ui.vm.LoginOrRegisterViewModel
import com.jaldatra.datibao.ui.vm.request.RequestLoginOrRegisterViewModel
import com.jaldatra.datibao.util.CODE_LOGIN_CANCELED
import com.jaldatra.datibao.util.CODE_LOGIN_FAILED
import com.jaldatra.datibao.util.CODE_LOGIN_SUCCESS
import com.jaldatra.datibao.util.pictureselector.PermissionUtils
import com.sun.jetpacklibrary.ext.LiveDataBus
import com.sun.jetpacklibrary.ext.navigateAction
import com.sun.jetpacklibrary.ext.nav
import com.sun.jetpacklibrary.ext.parseState

class LoginResultActivity : BaseFragment<LoginOrRegisterViewModel, ActivityLoginResultBinding>() {
    /**
     * Scoped to this fragment by viewModels(), so every request result in the chain arrives on the
     * same instance.
     */
    val requestOneKeyLoginViewModel:RequestLoginOrRegisterViewModel by viewModels()
    /**
     * Checked only on API levels M up to but not including R; from R on, checkPermission asks for
     * READ_PHONE_NUMBERS instead.
     */
    private val NEEDED_PERMISSIONS = arrayOf(Manifest.permission.READ_PHONE_STATE)
    private var token=""
    private var phone=""
    /**
     * Handed to PermissionUtils; onRequestPermissionsResult below does not compare it.
     */
    private var REQUEST_CODE= 2
    /**
     * Keeps the manual-settings hint to one message per permission callback; it is reset to true
     * after the loop.
     */
    private var isToast = true


    override fun layoutId(): Int = R.layout.activity_login_result

    /**
     * Binds ProxyClick for the layout's clicks and sets a title bar whose back action hides the
     * keyboard, pops the navigation stack and restores the white status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setBarColor(R.color.white,true)
        mDatabind.click=ProxyClick()
        findViewWithBack(mDatabind.root,"一键登录", R.color.white){
            hideSoftKeyboard(mActivity)
            nav().navigateUp()
            setBarColor(R.color.white,true)
        }
    }

    /**
     * Called just before the SDK's loginAuth so the auth page it opens uses the portrait and
     * landscape configs built by mViewModel.
     */
    private fun setUIConfig(){
        JVerificationInterface.setCustomUIWithConfig(mViewModel.getFullScreenPortraitConfig(mActivity),mViewModel.getFullScreenLandscapeConfig(mActivity))
    }

    inner class ProxyClick{
        fun getBack(){
            nav().navigateUp()
            setBarColor(R.color.white,true)}
        /**
         * Entry point of the login flow; login only proceeds once permission is granted, either
         * right away or later through onRequestPermissionsResult.
         */
        fun onKeyLogin(){
            checkPermission()
        }

    }

    override fun createObserver() {
        /**
         * 获取手机号结果
         */
        requestOneKeyLoginViewModel.getPhoneResult().observe(this, Observer {resultState->
            parseState(resultState, {
                // Stored before verification because the next observer reads userName back for
                // both the set-password bundle and oneKeyLogin.
                mViewModel.userName.value=it
                requestOneKeyLoginViewModel.phoneVerification(it)
            }, {
                showMessage(it.errorMsg)
            })
        })
        /**
         * 检查手机号是否注册
         */
        requestOneKeyLoginViewModel.getCheckPhoneResult().observe(this,Observer{resultState ->
            parseState(resultState, {
                // This step follows tokenToPhone, phoneVerification and checkPhoneResult in turn.
                // A true result opens the set-password screen for the resolved number; false
                // continues to oneKeyLogin.
                if(it)
                    nav().navigateAction(R.id.action_registerActivity_to_setPasswordActivity,Bundle().apply {
                        putParcelable("bean",RegisterSend("0",mViewModel.userName.value,2))
                    })
                else
                    requestOneKeyLoginViewModel.oneKeyLogin(mViewModel.userName.value,mViewModel.token.value)
            }, {
                showMessage(it.errorMsg)
            })
        })

        /**
         * 登录成功返回token
         */
        requestOneKeyLoginViewModel.getLoginResult().observe(this,Observer{resultState ->
            parseState(resultState, {
                // The returned token is saved first, then user info is requested; its result is
                // handled by the observer below.
                SpUtils.setToken(it)
                requestOneKeyLoginViewModel.getUserInfo()
            }, {
                showMessage(it.errorMsg)
            })
        })
        /**
         * 登录后用户信息
         */
        requestOneKeyLoginViewModel.getUserInfoResult().observe(this,Observer{resultState ->
            parseState(resultState, {
                SpUtils.setUserId(it?.id)
                SpUtils.setUser(it)
                // appViewModel is filled from what SpUtils reads back, not from the result object
                // directly.
                appViewModel.userModel.value = SpUtils.getUser()
                // Announces the login on the "isLogin" channel for any other listeners before
                // leaving this screen.
                LiveDataBus.with("isLogin").postData(true)
                nav().navigate(R.id.action_loginResultActivity_to_mainFragment)
                setBarColor(R.color.color_DA2E35,false)
            }, {
                showMessage(it.errorMsg)
            })
        })

    }


    private fun checkPermission(){
        // Chosen by API level: R and above check READ_PHONE_NUMBERS, M up to R check
        // NEEDED_PERMISSIONS, and below M no runtime check is made, so granted is true.
        val granted = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                PermissionUtils.checkPermissionFirst(
                    mActivity,
                    REQUEST_CODE,
                    arrayOf(Manifest.permission.READ_PHONE_NUMBERS)
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                PermissionUtils.checkPermissionFirst(
                    mActivity,
                    REQUEST_CODE,
                    NEEDED_PERMISSIONS
                )
            }
            else -> {
                true
            }
        }
        // When not granted, nothing more happens here; login resumes only from
        // onRequestPermissionsResult.
        if(granted)
           loginAuth()
    }

    private fun loginAuth(){
        //判断当前网络环境是否支持认证
        if (!JVerificationInterface.checkVerifyEnable(mActivity)){
            showMessage("当前网络环境不支持认证")
            return
        }
        //清除预取号缓存
        JVerificationInterface.clearPreLoginCache()

        // The loading view shown here is dismissed inside the callback for every result code.
        showLoading()
        setUIConfig()

        JVerificationInterface.loginAuth(mActivity, true, { code, msg, operator ->
            LogUtils.d("[$code]message=$msg, operator=$operator")
            // UI work and LiveData value assignments in the callback are posted to the main
            // thread.
            mActivity.runOnUiThread {
                dismissLoading()
                when (code) {
                    // On 6000, msg carries the login token. It is kept in mViewModel.token because
                    // oneKeyLogin later sends it along with the resolved phone number.
                    CODE_LOGIN_SUCCESS -> {  //获取loginToken成功
                        requestOneKeyLoginViewModel.tokenToPhone(msg)
                        mViewModel.token.value=msg
                    }
                    // A cancel shows no message and leaves the screen as it was.
                    CODE_LOGIN_CANCELED -> {
                    }
                    else -> {
                        // Known codes map to fixed messages; any other code shows the SDK's own
                        // msg, so an unlisted code such as 9999 would display msg.
                        val str = when (code) {
                            2003 -> {
                                "网络连接不通"
                            }
                            2010->{
                                "未开启读取手机状态权限"
                            }
                            CODE_LOGIN_FAILED->{
                                "获取loginToken失败"
                            }
                            2016->{
                                "当前网络环境不支持认证"
                            }
                            2005 -> {  //请求超时
                                "请求超时"
                            }
                            6006 -> {
                                "预取号结果超时，需要重新预取号"
                            }
                            else -> {
                                msg
                            }
                        }
                        showMessage(str)
                        LogUtils.e("onResult: loginError")
                    }
                }
            }
        }, object : AuthPageEventListener() {
            // Auth page events are only logged and do not change the flow.
            override fun onEvent(cmd: Int, msg: String) {
                LogUtils.d("[onEvent]. [$cmd]message=$msg")
            }
        })
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any single denied entry blocks login. An empty result leaves allGranted true, so loginAuth
        // still runs.
        var allGranted = true
        for (i in permissions.indices) {
            val permission = permissions[i]
            // With two permissions where one is denied, allGranted ends false and loginAuth is not
            // called.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                //判断是否请求了禁止询问
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        mActivity,
                        permission
                    ) && isToast
                ) {
                    showMessage("请手动打开该应用需要的权限")
                    isToast = false
                }
                allGranted = false
            }
        }
        // Reset so the next permission callback can show the hint again.
        isToast = true
        //请求权限通过
        if (allGranted) {
            loginAuth()
            Log.d(
                "onRequestPermission",
                "onRequestPermissionsResult: 允许所有权限"
            )
        }
    }
}
