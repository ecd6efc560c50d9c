/*
 * Sends a withdrawal of amount for the stored user through apiService.getWithdrawal. The outcome
 * goes to dataResult, an EventLiveData, not a MutableLiveData.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.livedata.EventLiveData
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestWithdrawViewModel : BaseViewModel() {

    val dataResult = EventLiveData<ResultState<Any>>()

    fun getWithdraw(amount : Int ) {
        if (!TextUtils.isEmpty(SpUtils.userId))
        // amount is the eighth positional argument of CommonReqModel, after the user id and six
        // nulls. This call leaves request's third argument at its default.
        request(
            { apiService.getWithdrawal(
                CommonReqModel(
                    SpUtils.userId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    amount
                )
            ) },
            dataResult
        )
    }
}
