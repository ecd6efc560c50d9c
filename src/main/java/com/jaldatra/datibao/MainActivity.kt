/*
 * Single host activity for the navigation graph. initView passes the launch Uri to JMLinkAPI and
 * copies a non-empty u_id link parameter into appViewModel.invitationCode. It opens the login page
 * when started by App.startLogin, then installs a back handler keyed on the current destination.
 * That handler pops most pages with navigateUp and resets the bar colour to suit the page beneath.
 * It sends the login destination on to mainFragment, and on mainFragment it needs two presses
 * within 2000 ms to finish. onRequestPermissionsResult passes permission answers on to the
 * fragment being shown.
 */
package com.jaldatra.datibao

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import cn.jiguang.jmlinksdk.api.JMLinkAPI
import com.blankj.utilcode.util.LogUtils
import com.jaldatra.datibao.app.base.BaseActivity
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.databinding.ActivityMainBinding
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel

/**
 * 描述： 主页面
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {


    private val TAG = "MainActivity"

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(savedInstanceState: Bundle?) {
        // user is read here only to be logged below.
        val user: LoginModel? = SpUtils.getUser()
        // The listener is registered before routerV2 is called, and it only logs the response
        // fields.
        JMLinkAPI.getInstance().register { jmLinkResponse -> LogUtils.e("TAG","replay = " + jmLinkResponse.paramMap + " " + jmLinkResponse.uri + " " + jmLinkResponse.source + " " + jmLinkResponse.type) };
        // data is null when the activity starts without a Uri, and that null is still passed to
        // routerV2.
        val data: Uri? = intent?.data
        LogUtils.e("data = $data");
        JMLinkAPI.getInstance().routerV2(data)

        // Read after routerV2 has been given the Uri. TextUtils.isEmpty is true for both null and
        // "", so either leaves invitationCode unchanged.
        var param: String? = JMLinkAPI.getInstance().getParam("u_id");
        LogUtils.d("INVITATIONCODE--->" + JMLinkAPI.getInstance().getParams())
        LogUtils.d("INVITATIONCODE--->" + param)
        if (!TextUtils.isEmpty(param)){
            appViewModel.invitationCode.value=param
        }
        LogUtils.d("登录数据："+user)
        // Started by App.startLogin (the token was refused): open the login page.
        if (intent?.action == "com.jaldatra.datibao.ui.ac.login.LoginActivity") {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
                .navigate(R.id.action_to_loginFragment)
        }
        // Enabled from the start and tied to this activity's lifecycle, so every back press comes
        // here. Destinations not listed fall to the empty else branch, where back does nothing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // 获取导航控制器
                    val navController = Navigation.findNavController(this@MainActivity, R.id.fragmentContainerView)
                    // 获取导航Fragment当前所在的destinations
                    if (navController.currentDestination != null) {
                        when (navController.currentDestination!!.id) {
                            // From login, back navigates forward to mainFragment through an action
                            // instead of popping, then sets color_DA2E35 with false.
                            R.id.loginActivity -> {
                            navController.navigate(R.id.action_loginActivity_to_mainFragment)
                                setBarColor(R.color.color_DA2E35,false)
                            }

                            // These pages pop back and then set color_DA2E35 with false.
                            R.id.withdrawalsRecordFragment,R.id.noticeFragment,R.id.inviteFriendsFragment,R.id.goldFragment,R.id.aboutUsFragment,R.id.setUpFragment,R.id.withdrawFragment,R.id.personalInformationFragment->{
                                navController.navigateUp()
                                setBarColor(R.color.color_DA2E35,false)
                            }

                            // These pages pop back and then set color_F5F5F5 with true.
                            R.id.verifiedFragment,
                            R.id.nicknameFragment,
                            R.id.invitationCodeFragment,
                            R.id.feedBackFragment->{
                                navController.navigateUp()
                                setBarColor(R.color.color_F5F5F5,true)
                            }
                            // These pages pop back and then set white with true.
                            R.id.verified2Fragment,
                            R.id.loginResultActivity,
                            R.id.verifiedStatusFragment,
                            R.id.withdrawStatusFragment,
                            R.id.setPasswordActivity,
                            ->{
                                navController.navigateUp()
                                setBarColor(R.color.white,true)
                            }



                            // Example: exitTime starts at 0, so the first press shows the message
                            // and stores now. A second press 1500 ms later gives 1500 ≤ 2000 and
                            // calls finish. A press 3000 ms later shows the message again and
                            // restarts the window.
                            R.id.mainFragment ->{
                                //退出程序
                                if (System.currentTimeMillis() - exitTime > 2000) {
                                    showMessage("再按一次退出程序")
                                    exitTime = System.currentTimeMillis();
                                } else {
                                    finish()
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }
            })
    }

    /**
     * Milliseconds of the last back press on mainFragment that showed the exit message, with 0
     * before any press.
     */
    var  exitTime :Long = 0

    // PermissionUtils asks through this activity; the shown page (LoginResultActivity,
    // Verified2Fragment) takes the answer.
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The outer lookup finds the activity's primary navigation fragment and the inner one
        // finds that fragment's current child. If either is null, nothing is forwarded.
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
