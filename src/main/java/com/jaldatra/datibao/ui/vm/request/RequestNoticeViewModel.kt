/*
 * Loads paged notices for the stored user and posts each outcome to noticeResult as a
 * ListDataUiState. getNotice sends the request without checking whether a user id is stored.
 */
package com.jaldatra.datibao.ui.vm.request

import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.network.ListDataUiState
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.getApiService
import com.jaldatra.datibao.ui.moudel.NoticeBean
import com.jaldatra.datibao.ui.moudel.NoticeModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request

class RequestNoticeViewModel : BaseViewModel() {
    val noticeResult = MutableLiveData<ListDataUiState<NoticeModel>>()

    fun getNotice(size: Int, num: Int) {
        request<NoticeBean>({
            getApiService()
                .getNotice(CommonReqModel(SpUtils.userId), size, num)
        }, {
            // A null NoticeBean posts nothing. Otherwise hasMore uses the page count: total 7 with
            // size 5 gives ceil(1.4) = 2, so num 1 has more and num 2 does not.
            it?.apply {
                val listData = ListDataUiState(
                    isSuccess = true,
                    isRefresh = num == 1,
                    isEmpty = records.isEmpty(),
                    isFirstEmpty = num == 1 && records.isEmpty(),
                    hasMore = num < (Math.ceil(total.toDouble() / size).toInt()),
                    listData = records

                )
                noticeResult.value = listData
            }
        }, {
            // Errors post an empty list, and isRefresh is true only when num is 1.
            noticeResult.value = ListDataUiState(
                isSuccess = false,
                errMessage = it.errorMsg,
                isRefresh = num == 1,
                listData = arrayListOf()
            )
        })
    }
}
