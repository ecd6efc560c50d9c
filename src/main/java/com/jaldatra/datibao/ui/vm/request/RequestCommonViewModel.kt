/*
 * Sends each request through apiService and publishes its outcome as a ResultState in its own
 * MutableLiveData, which UI code observes. Methods that send the stored user id first check that
 * SpUtils holds a non-empty id; without one they send nothing and their LiveData gets no update.
 * getStsInfo, getConfig and getUserInfo send no id and issue their request on every call.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.ActivityListModel
import com.jaldatra.datibao.ui.moudel.AmountModel
import com.jaldatra.datibao.ui.moudel.CommonModel
import com.jaldatra.datibao.ui.moudel.ConfigModel
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.STSModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState
import java.text.SimpleDateFormat
import java.util.Locale

class RequestCommonViewModel : BaseViewModel() {
    val commonResult = MutableLiveData<ResultState<CommonModel>>()
    val stsResult = MutableLiveData<ResultState<STSModel>>()

    val amountResult = MutableLiveData<ResultState<AmountModel>>()
    val userInfoResult = MutableLiveData<ResultState<LoginModel>>()
    val configResult = MutableLiveData<ResultState<ConfigModel>>()
    val queryResult = MutableLiveData<ResultState<List<ActivityListModel>>>()

    fun getStsInfo() {
        // Every call here passes false as the third argument of request, except getConfig, which
        // keeps that parameter's default.
        request({ apiService.getSTSInfo()}, stsResult, false)
    }


    fun getConfig(){
        request({ apiService.getConfig(CommonReqModel())}, configResult)
    }


    /**
     * 获取用户概要
     */
    fun getCommon() {
        if(!TextUtils.isEmpty(SpUtils.getUserId())){
            request({ apiService.getSummary(CommonReqModel(SpUtils.getUserId()))}, commonResult, false)
        }
    }

    /**
     * 查询用户当天的活动记录
     */
    fun queryActivity(){
        // Formats the current time as year-month-day using the device's default time zone, so
        // "today" follows the device clock.
        val time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        if(!TextUtils.isEmpty(SpUtils.getUserId())){
            // The !! is backed by the check above, since TextUtils.isEmpty treats null as empty.
            request({ apiService.queryActivityRecord(SpUtils.getUserId()!!, time)}, queryResult, false)
        }
    }

    /**
     * 获取余额
     */
    fun getAmount() {
        if(!TextUtils.isEmpty(SpUtils.getUserId())){
            request({ apiService.getAmount(CommonReqModel(SpUtils.getUserId()))}, amountResult, false)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        request({ apiService.getUserInfo()}, userInfoResult, false)
    }
}
