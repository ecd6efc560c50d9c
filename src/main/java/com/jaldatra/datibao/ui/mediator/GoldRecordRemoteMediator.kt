/*
 * Pages gold records of type "1" for the stored user from getGoldList into the Room table of
 * GoldRecordModel rows, PAGE_SIZE per request. A REFRESH loads page 1 and wipes the old rows, and
 * each APPEND loads the page after PAGE_NUM once at least one item is present. PREPEND ends at
 * once. No user id or null response data counts as the end of paging, and exceptions from the
 * request or database become MediatorResult.Error.
 */
package com.jaldatra.datibao.ui.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.getApiService
import com.jaldatra.datibao.dao.MyDataBase
import com.jaldatra.datibao.ui.moudel.GoldRecordModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel

@ExperimentalPagingApi
@Deprecated("")
class GoldRecordRemoteMediator(private val db: MyDataBase) : RemoteMediator<Int, GoldRecordModel>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, GoldRecordModel>
    ): MediatorResult {
        return try {
            val loadKey = when (loadType) {
                // 刷新数据的时候 从第1页重新获取
                LoadType.REFRESH -> 1
                // 不向前加载
                LoadType.PREPEND -> {
                    return MediatorResult.Success(true)

                }
                // 继续刷新会在这执行
                LoadType.APPEND -> {
                    // Example: PAGE_NUM is 4 after four successful loads, so this APPEND requests
                    // page 5.
                    state.lastItemOrNull() ?: return MediatorResult.Success(true)
                    PAGE_NUM + 1
                }
            }
            // Checked after the page key is chosen, so with no stored user id paging ends without
            // a request.
            val userId = SpUtils.getUserId() ?: return MediatorResult.Success(true)
            val result =
                getApiService().getGoldList(req = CommonReqModel(userId, type = "1"), PAGE_SIZE, loadKey)
            val page = result.data ?: return MediatorResult.Success(true)
            // The page number is stored once its page has arrived, in the companion that every
            // instance shares, so a failed APPEND asks for the same page again.
            PAGE_NUM = loadKey
            // An empty records list is the only end signal; the record count is never compared
            // with PAGE_SIZE.
            val isEnd = page.records.isEmpty()
            // REFRESH clears old rows in the same transaction as the insert, so the table is never
            // left empty between them.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) db.getGoldRecordDao().clear()
                page.records.map {
                    // num is stored as text in amount, while the other fields copy straight
                    // across.
                    GoldRecordModel(time = it.createTime, status = it.status, title = it.eventName, amount = it.num.toString())
                }.let {
                    db.getGoldRecordDao().insertGoldRecord(it.toMutableList())
                }
            }
            MediatorResult.Success(endOfPaginationReached = isEnd)
        } catch (error: Exception) {
            MediatorResult.Error(error)
        }
    }

    companion object {
        //为其配置分页的基本设置，初始页码和每次读取的数据数量（PAGE_SIZE）
        val PAGE_SIZE = 8
        //配置当前页码，起始 index 为 1
        var PAGE_NUM = 1
    }
}
