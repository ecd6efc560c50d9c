/*
 * Sends an update of the stored user's avatar URL and nickname and lets request put the outcome
 * into infoResult.
 */
package com.jaldatra.datibao.ui.vm.request

import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.InfoReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestInfoViewModel:BaseViewModel() {
    //页面数据
    val infoResult = MutableLiveData<ResultState<Any>>()

    /**
     * 更新用户信息
     */
    fun getUpdate(avatarUrl: String?=null,nickName:String?=null) {
        // Either argument may stay null and is passed into InfoReqModel unchanged; with no stored
        // user id nothing is sent.
        if (!SpUtils.getUserId().isNullOrEmpty()) {
            //viewModel层通过scope 调用请求，请求的结果通过 请求的是传进来的 loadState LiveData处理
            request ({ apiService.getUpdateInfo(InfoReqModel(SpUtils.getUserId(),avatarUrl,nickName)) },infoResult,false)

        }

    }
}
