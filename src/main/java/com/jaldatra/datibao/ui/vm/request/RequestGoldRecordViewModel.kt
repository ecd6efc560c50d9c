/*
 * Fetches pages of gold records for the stored user and publishes each page, or a failure, as a
 * ListDataUiState. getGold1 and getGold2 call two different list endpoints and post to separate
 * LiveData fields, but they build the state the same way. On success they derive hasMore from the
 * server's total and the page size. On failure they post an empty list flagged unsuccessful with
 * the error message. Neither method sends anything when no user id is stored.
 */
package com.jaldatra.datibao.ui.vm.request

import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.ListDataUiState
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.GoldRecord
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import kotlin.math.ceil

class RequestGoldRecordViewModel : BaseViewModel() {
    //页面数据
    val dataResult = MutableLiveData<ListDataUiState<GoldRecord>>()
    /**
     * Only getGold2 writes this field, so its results never mix with those of getGold1 in
     * dataResult.
     */
    val dataResult2 = MutableLiveData<ListDataUiState<GoldRecord>>()

    /**
     * 金币记录s
     */
    fun getGold1(pageSize: Int, pageNum: Int, type: String = "1") {
        // With no stored user id the call returns without a request, and dataResult keeps its last
        // value.
        if (!SpUtils.getUserId().isNullOrEmpty()) {
            request ({
                apiService.getGoldList(
                    CommonReqModel(
                        SpUtils.getUserId()!!,
                        type = type
                    ),
                    pageSize,
                    pageNum
                )

            }, {
                // A null response posts nothing, so observers get no update for that page.
                if (it != null) {
                    // Total pages are the total rounded up over pageSize: total 45 and pageSize 20
                    // give ceil(2.25) = 3, so page 2 has more and page 3 does not; total 0 gives 0
                    // pages, so hasMore is false.
                    val hasMore = pageNum < ceil(it.total.toDouble() / pageSize).toInt()
                    // Page 1 counts as a refresh here, and the error branch sets isRefresh the
                    // same way.
                    val isRefresh = pageNum == 1
                    val isEmpty = it.records.isEmpty()
                    // isFirstEmpty marks only an empty first page; an empty later page sets isEmpty
                    // alone.
                    val isFirstEmpty = pageNum == 1 && it.records.isEmpty()
                    dataResult.value = ListDataUiState(
                        true, isRefresh = isRefresh, isEmpty = isEmpty,
                        hasMore = hasMore, isFirstEmpty = isFirstEmpty, listData = it.records
                    )
                }
            },
                onError = {
                    dataResult.value = ListDataUiState(
                        false, errMessage = it.errorMsg,
                        isRefresh = pageNum == 1,
                        listData = arrayListOf()
                    )

                })

        }
    }

    /**
     * Same paging rules as getGold1, but type is always sent as "1".
     */
    fun getGold2(pageSize: Int, pageNum: Int) {
        if (!SpUtils.getUserId().isNullOrEmpty()) {
            request ({
                apiService.getGoldList2(
                    CommonReqModel(SpUtils.getUserId()!!, type = "1"),
                    pageSize, pageNum
                )
            },
                {
                    if (it != null) {
                        // Same page math as in getGold1: total 45 and pageSize 20 allow 3 pages.
                        val hasMore = pageNum < ceil(it.total.toDouble() / pageSize).toInt()
                        val isRefresh = pageNum == 1
                        val isEmpty = it.records.isEmpty()
                        val isFirstEmpty = pageNum == 1 && it.records.isEmpty()
                        dataResult2.value = ListDataUiState(
                            true, isRefresh = isRefresh, isEmpty = isEmpty,
                            hasMore = hasMore, isFirstEmpty = isFirstEmpty, listData = it.records
                        )
                    }

                },
                onError = {
                    dataResult2.value = ListDataUiState(
                        false, errMessage = it.errorMsg,
                        isRefresh = pageNum == 1,
                        listData = arrayListOf()
                    )

                }

            )

        }
    }
}
