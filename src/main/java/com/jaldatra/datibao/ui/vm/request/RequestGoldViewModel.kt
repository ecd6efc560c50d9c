/*
 * Sends one request to exchange gold for the stored user, passing the given amount. The outcome
 * goes into dataResult, an EventLiveData holding a ResultState, which request fills for both
 * success and failure.
 */
package com.jaldatra.datibao.ui.vm.request

import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.livedata.EventLiveData
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestGoldViewModel : BaseViewModel() {
    //页面数据
    val dataResult = EventLiveData<ResultState<Any>>()

    /**
     * 金币兑换
     */
    fun getData(num: Int) {
        // When no user id is stored, nothing is sent and dataResult receives no new state.
        if (!SpUtils.getUserId().isNullOrEmpty()) {
            //viewModel层通过scope 调用请求，请求的结果通过 请求的是传进来的 loadState LiveData处理
            request ({
                // goldNum carries the number passed in; success or failure lands in dataResult.
                apiService.goldExchange(
                    CommonReqModel(
                        userId = SpUtils.getUserId(),
                        goldNum = num
                    )
                )
            }, dataResult)

        }

    }


}
