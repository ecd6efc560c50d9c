/*
 * Requests a code for the stored user and posts the outcome to codeResult; nothing is sent when no
 * user id is stored.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestCodeViewModel : BaseViewModel() {

    val codeResult = MutableLiveData<ResultState<Any>>()

    fun getCode(code: String? = null) {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request({
                // The code parameter defaults to null and is passed by name, leaving the other
                // request-model fields at their defaults.
                apiService.getCode(CommonReqModel(SpUtils.userId, code = code))
            }, codeResult, false)
        }
    }
}
