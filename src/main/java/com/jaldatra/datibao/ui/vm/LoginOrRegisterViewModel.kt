/*
 * Holds the phone, code, invitation code, password, token and confirm-password fields as LiveData
 * and builds the JVerify one-tap login page layout. The two builder methods are independent: each
 * call starts a fresh JVerifyUIConfig.Builder, applies fixed texts, colors, drawable names and
 * offsets, and returns the built config, one for portrait and one for landscape.
 */
package com.jaldatra.datibao.ui.vm

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import cn.jiguang.verifysdk.api.JVerifyUIConfig

import com.blankj.utilcode.util.AppUtils
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.dp2px
import com.sun.jetpacklibrary.livedata.StringLiveData

class LoginOrRegisterViewModel : BaseViewModel() {

    // 手机号码
    val userName = StringLiveData()

    // 验证码
    val code = StringLiveData()

    // 邀请码
    val invitationCode = MutableLiveData<String>()

    // 密码
    val passWord = StringLiveData()

    // token令牌
    val token = StringLiveData()

    // 【忘记密码】确认密码
    val confirmPwd = StringLiveData()

    /**
     * Builds the portrait page: logo at Y 103, number field at 190, login button at 255 sized 300
     * by 45, with the privacy checkbox hidden.
     */
    fun getFullScreenPortraitConfig(ac: AppCompatActivity): JVerifyUIConfig {
        val builder = JVerifyUIConfig.Builder()
        // 设置标语栏文字颜色
        builder.setSloganTextColor(0xffd0d0d9.toInt())
        // logo在原点坐标基础上的Y方向偏移
        builder.setLogoOffsetY(103)
        // Sits between the logo's 103 and the button's 255, keeping logo, number and button
        // stacked in that order.
        builder.setNumFieldOffsetY(190)
        // Starts with the agreement checked, which matters because the checkbox is hidden further
        // down and cannot be ticked by the user.
        builder.setPrivacyState(true)
        // 设置logo图片路径
        builder.setLogoImgPath("ic_launcher")
        builder.setNavTransparent(true)
        // 返回按钮图片路径
        builder.setNavReturnImgPath("back_l")
        builder.setCheckedImgPath(null)
        // Hex ARGB literals above Int.MAX_VALUE are Long in Kotlin, so toInt() is needed to pass
        // them as color ints.
        builder.setNumberColor(0xff222328.toInt())
        // 登录按钮背景为shape文件
        builder.setLogBtnImgPath("jverification_selector_btn_main")
        // 登录按钮文字颜色
        builder.setLogBtnTextColor(0xffffffff.toInt())
        builder.setLogBtnText("一键登录")
        // 登录按钮在原点坐标基础上的Y方向偏移
        builder.setLogBtnOffsetY(255)
        builder.setLogBtnWidth(300)
        builder.setLogBtnHeight(45)
        // 隐私条款协议
        builder.setAppPrivacyColor(0xffbbbcc5.toInt(), 0xff8998ff.toInt())
        // The app name is read at runtime, so the sentence follows whatever name the installed app
        // reports.
        builder.setPrivacyText("登录即同意《", "", "", "》并授权" + AppUtils.getAppName() + "获取本机号码")
        builder.setPrivacyCheckboxHidden(true)
        builder.setPrivacyTextCenterGravity(true)
        // 隐私条款字体大小为12sp
        builder.setPrivacyTextSize(12)
        val logPhoneLayoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        logPhoneLayoutParams.setMargins(0, ac.dp2px(360), 0, 0)
        logPhoneLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        logPhoneLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        return builder.build()
    }

    /**
     * 一键登录的横屏样式
     */
    fun getFullScreenLandscapeConfig(ac: AppCompatActivity): JVerifyUIConfig {
        // Landscape page: status bar hidden, logo at 20, number at 110, slogan at 145, button at
        // 175, agreement offset 18, plus checked and unchecked box images.
        val builder = JVerifyUIConfig.Builder()
        //状态栏隐藏
        builder.setStatusBarHidden(true)
        //设置slogan字体颜色
        builder.setSloganTextColor(0xffd0d0d9.toInt())
        //标语在Y方向上的偏移
        builder.setSloganOffsetY(145)
        //设置logo距离顶部20dp
        builder.setLogoOffsetY(20)
        // Between the logo at 20 and the slogan at 145, giving the order logo, number, slogan,
        // button.
        builder.setNumFieldOffsetY(110)
        //打开授权协议默认勾选框
        builder.setPrivacyState(true)
        //设置logo图片
        builder.setLogoImgPath("ic_launcher")
        //设置导航栏透明
        builder.setNavTransparent(true)
        //设置导航栏返回按钮图片
        builder.setNavReturnImgPath("back_l")
        //选中图标
        builder.setCheckedImgPath("jverification_cb_chosen")
        //未选中图标
        builder.setUncheckedImgPath("jverification_cb_unchosen")
        //设置号码栏字体颜色
        builder.setNumberColor(0xff222328.toInt())
        //登录按钮图片
        builder.setLogBtnImgPath("jverification_selector_btn_main")
        //登录按钮字体颜色
        builder.setLogBtnTextColor(0xffffffff.toInt())
        //登录按钮文字
        builder.setLogBtnText("一键登录")
        //登录按钮在应用屏幕中Y方向上的偏移量
        builder.setLogBtnOffsetY(175)
        //登录按钮的宽度
        builder.setLogBtnWidth(300)
        //设置登录按钮的高度
        builder.setLogBtnHeight(45)
        // Same agreement colors and text as portrait, so both orientations show identical wording.
        builder.setAppPrivacyColor(0xffbbbcc5.toInt(), 0xff8998ff.toInt())
        builder.setPrivacyText("登录即同意《", "", "", "》并授权" + AppUtils.getAppName() + "获取本机号码")
        builder.setPrivacyCheckboxHidden(true)
        //文字居中
        builder.setPrivacyTextCenterGravity(true)
        //稍微缩小
        builder.setPrivacyTextSize(12)
        //协议的偏移
        builder.setPrivacyOffsetY(18)
        val logPhoneLayoutParams = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        logPhoneLayoutParams.setMargins(0, ac.dp2px(15), ac.dp2px(15), 0)
        logPhoneLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        logPhoneLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        return builder.build()
    }
}
