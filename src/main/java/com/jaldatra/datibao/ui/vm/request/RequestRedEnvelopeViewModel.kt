/*
 * Calls backend endpoints for sign-in tasks, sign lists, amounts and activities, and publishes
 * each response into a LiveData field for the UI to observe. Every public method first checks that
 * SpUtils.userId is non-empty. If it is empty, the method sends nothing and leaves its LiveData
 * untouched, so observers see no loading or error state. Each call builds its request from the
 * stored user id plus any arguments, then hands the API call and its target LiveData to the
 * library's request helper. getSign and repairSign both write into signResult, so one observer
 * handles both outcomes.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.getApiService
import com.jaldatra.datibao.ui.moudel.ActivityModel
import com.jaldatra.datibao.ui.moudel.SignModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestRedEnvelopeViewModel : BaseViewModel() {
    /**
     * Shared by getSign and repairSign, so a value here does not say which of the two calls
     * produced it.
     */
    val signResult = MutableLiveData<ResultState<Any?>>()
    val signUpResult = MutableLiveData<ResultState<String>>()
    val addAmountResult = MutableLiveData<ResultState<String>>()
    val activityResult = MutableLiveData<ResultState<ActivityModel?>>()
    val addActivityResult = MutableLiveData<ResultState<Any?>>()
    val signListResult = MutableLiveData<ResultState<List<SignModel>>>()
    fun getSignUp() {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request(
                { getApiService().signUp(CommonReqModel(userId = SpUtils.userId)) },
                signUpResult
            )
        }
    }

    fun getAmount() {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request(
                { getApiService().addAmount(CommonReqModel(userId = SpUtils.userId)) },
                addAmountResult
            )
        }
    }

    /**
     * taskId travels alongside the user id in the same CommonReqModel that repairSign builds.
     */
    fun getSign(taskId: String) {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request(
                {
                    getApiService().getTask(
                        CommonReqModel(
                            userId = SpUtils.userId,
                            taskId = taskId
                        )
                    )
                }, signResult, false
            )
        }
    }

    fun getSignList() {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request(
                {
                    getApiService().getSignList(
                        CommonReqModel(
                            userId = SpUtils.userId
                        )
                    )
                }, signListResult, false
            )
        }
    }

    fun getActivity() {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            // Sends the bare id rather than a CommonReqModel; the !! relies on the guard above,
            // since TextUtils.isEmpty treats null as empty.
            request(
                { getApiService().getActivity(SpUtils.userId!!) },
                activityResult, false
            )
        }
    }

    /**
     * 找回签到
     */
    fun repairSign(taskId: String) {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request(
                {
                    getApiService().repairSign(
                        CommonReqModel(
                            userId = SpUtils.userId,
                            taskId = taskId
                        )
                    )
                }, signResult, false
            )
        }
    }

    /**
     * num is sent as the request's times field and name as activityName.
     */
    fun addActivity(num: Int, name: String) {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request(
                {
                    getApiService().addActivity(
                        CommonReqModel(
                            userId = SpUtils.userId,
                            times = num,
                            activityName = name
                        )
                    )
                }, addActivityResult, false
            )
        }
    }
}
