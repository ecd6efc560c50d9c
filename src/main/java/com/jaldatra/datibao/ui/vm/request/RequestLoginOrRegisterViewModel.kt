package com.jaldatra.datibao.ui.vm.request

import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.jaldatra.datibao.ui.moudel.req.LoginReqModel
import com.jaldatra.datibao.ui.moudel.req.RegisterReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

/**
 * Each request posts its outcome to one LiveData below, which keeps only the latest value, so a
 * repeated call replaces the earlier outcome.
 */
class RequestLoginOrRegisterViewModel : BaseViewModel() {

    /**
     * Both getLogin and oneKeyLogin post here, so observers cannot tell which path produced a
     * result.
     */
    private val loginResult: MutableLiveData<ResultState<String>> = MutableLiveData()
    private val userInfoResult: MutableLiveData<ResultState<LoginModel>> = MutableLiveData()
    private val checkPhoneResult: MutableLiveData<ResultState<Boolean>> = MutableLiveData()
    private val codeResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    private val checkResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    /**
     * Both register and oneKeyRegister post here, so one observer handles both registration paths.
     */
    private val registerResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    private val updateResult: MutableLiveData<ResultState<Any>> = MutableLiveData()
    private val phoneResult: MutableLiveData<ResultState<String>> = MutableLiveData()

    /**
     * The getters return the mutable holders, so callers can also post values into them.
     */
    fun getLoginResult(): MutableLiveData<ResultState<String>> {
        return loginResult
    }

    fun getUserInfoResult(): MutableLiveData<ResultState<LoginModel>> {
        return userInfoResult
    }

    fun getCheckPhoneResult(): MutableLiveData<ResultState<Boolean>> {
        return checkPhoneResult
    }

    fun getCodeResult(): MutableLiveData<ResultState<Any>> {
        return codeResult
    }

    fun getCheckResult(): MutableLiveData<ResultState<Any>> {
        return checkResult
    }

    fun getRegisterResult(): MutableLiveData<ResultState<Any>> {
        return registerResult
    }

    fun getUpdateResult(): MutableLiveData<ResultState<Any>> {
        return updateResult
    }

    fun getPhoneResult(): MutableLiveData<ResultState<String>> {
        return phoneResult
    }

    /**
     * 登录
     * @param phone 手机号
     * @param pwd 密码
     */
    fun getLogin(phone: String, pwd: String) {
        request({ apiService.getLogin(LoginReqModel(phone, pwd)) }, loginResult, false)
    }

    /**
     * 通过一键登录 token 获取手机号
     * @param token 一键登录 token
     */
    fun tokenToPhone(token: String) {
        // Leaves request's third argument at its default, while every other call here passes
        // false.
        request({ apiService.tokenToPhone(token) }, phoneResult)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        request({ apiService.getUserInfo() }, userInfoResult, false)
    }

    /**
     * 手机号是否已经注册
     * @param phone 手机号
     */
    fun phoneVerification(phone: String) {
        request({ apiService.phoneVerification(CommonReqModel(phone = phone)) }, checkPhoneResult, false)
    }

    /**
     * 获取手机短信验证码
     * @param phone 手机号
     */
    fun smsCheckCode(phone: String) {
        request({ apiService.smsCheckCode(CommonReqModel(phone = phone)) }, codeResult, false)
    }

    /**
     * 校验码
     * @param phone 手机号
     * @param code 手机验证码
     */
    fun checkCode(phone: String, code: String) {
        request({ apiService.checkCode(phone, code) }, checkResult, false)
    }

    /**
     * 注册
     * @param phone 手机号
     * @param invitationCode 邀请码
     * @param code 手机验证码
     * @param pwd 密码
     */
    fun register(phone: String, invitationCode: String?, code: String, pwd: String) {
        // Positional order is code, invitationCode, pwd, phone, which differs from this method's
        // parameter order. Reordering the arguments would send values in the wrong fields.
        request(
            { apiService.register(RegisterReqModel(code, invitationCode, pwd, phone)) },
            registerResult,
            false
        )
    }

    /**
     * 更新密码
     * @param phone 手机号
     * @param code 手机验证码
     * @param pwd 密码
     */
    fun update(phone: String, code: String, pwd: String) {
        request(
            { apiService.updatePwd(RegisterReqModel(code = code, password = pwd, phone = phone)) },
            updateResult,
            false
        )
    }

    /**
     * 一键注册
     * @param phone 手机号
     * @param invitationCode 邀请码
     * @param pwd 密码
     */
    fun oneKeyRegister(phone: String, invitationCode: String?, pwd: String) {
        // No SMS code is sent on this path, so code keeps RegisterReqModel's default.
        request(
            { apiService.oneKeyRegister(RegisterReqModel(invitationCode = invitationCode, password = pwd, phone = phone)) },
            registerResult,
            false
        )
    }

    /**
     * 一键登录
     * @param phone 手机号
     * @param token 一键登录 token
     */
    fun oneKeyLogin(phone: String, token: String) {
        // Only phone and token are set; the other fields keep their defaults.
        request(
            { apiService.oneKeyLogin(RegisterReqModel(phone = phone, token = token)) },
            loginResult,
            false
        )
    }

}
