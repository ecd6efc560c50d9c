/*
 * Fetches paged invite records and sends a share request for the stored user, and publishes the
 * results through LiveData. getInviteList turns each page response into a ListDataUiState and
 * posts it to dataResult. share passes its call and shareResult to the library request helper.
 * Both methods skip the request when no user id is stored.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.ListDataUiState
import com.jaldatra.datibao.app.network.getApiService
import com.jaldatra.datibao.ui.moudel.GoldRecord
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestInviteFriendsViewModel : BaseViewModel() {

    val dataResult = MutableLiveData<ListDataUiState<GoldRecord>>()
    val shareResult = MutableLiveData<ResultState<Any>>()

    fun getInviteList(pageSize: Int, pageNum: Int) {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request({
                getApiService().getInviteList(
                    CommonReqModel(SpUtils.userId!!),
                    pageSize,
                    pageNum
                )
            }, {
                // A null response body posts nothing, so observers keep their previous state.
                it?.let {
                    // Page 1 counts as a refresh, and hasMore compares pageNum with the page
                    // count: total 25 with pageSize 10 gives ceil(2.5) = 3, so page 2 has more and
                    // page 3 does not.
                    dataResult.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = pageNum == 1,
                        isEmpty = it.records.isEmpty(),
                        isFirstEmpty = pageNum == 1 && it.records.isEmpty(),
                        hasMore = pageNum < (Math.ceil(it.total.toDouble() / pageSize).toInt()),
                        listData = it.records
                    )
                }
            }, {
                // A failure posts an empty list, and isRefresh still shows whether page 1 failed.
                dataResult.value = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = pageNum == 1,
                    listData = arrayListOf()
                )
            })
        }
    }

    fun share() {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request({
                getApiService().share(CommonReqModel(SpUtils.userId))
            }, shareResult)
        }
    }

}
