/*
 * Sends user feedback, a phone number and text tagged with the stored user id, and publishes the
 * outcome to feedBackResult. Nothing is sent while no user id is stored.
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

class RequestFeedBackViewModel : BaseViewModel() {

    val feedBackResult = MutableLiveData<ResultState<Any>>()

    fun getFeedBack(phone: String, content: String) {
        if(!TextUtils.isEmpty(SpUtils.getUserId())){
            // Passes null in the second CommonReqModel position, with phone and content in the
            // third and fourth.
            request({ apiService.getFeedBack(CommonReqModel(SpUtils.getUserId(), null, phone, content))
            }, feedBackResult, false)
        }
    }
}
