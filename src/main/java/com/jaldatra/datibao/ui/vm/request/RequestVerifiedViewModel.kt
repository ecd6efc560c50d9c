/*
 * Sends an identity check to apiService.authentication and passes verifiedResult to request for
 * the outcome. The check is built from the card number, optional image strings, user name and
 * stored user id.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.AuthenticationReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestVerifiedViewModel : BaseViewModel() {

    val verifiedResult = MutableLiveData<ResultState<Any>>()

    fun getVerified(
        cardNum : String,
        frontImg : String? = null,
        backImg : String? = null,
        faceImg : String? = null,
        userName: String) {
        // With no stored user id the whole request call is skipped, and verifiedResult keeps its
        // last value.
        if (!TextUtils.isEmpty(SpUtils.userId))
        // The fifth field is always the fixed "01".
        request(
            { apiService.authentication(
                AuthenticationReqModel(
                    cardNum,
                    frontImg,
                    backImg,
                    faceImg,
                    "01",
                    userName,
                    SpUtils.userId
                )
            ) },
            verifiedResult,
            false
        )
    }
}
