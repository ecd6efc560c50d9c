/*
 * Fills the Room table of GoldRecordModel2 rows from the getGoldList2 endpoint for the stored
 * user, PAGE_SIZE records per request. REFRESH fetches page 1 and replaces the table, APPEND
 * fetches the page after PAGE_NUM, and PREPEND never loads. A missing user id or null page data
 * ends paging as a success, while any thrown exception is returned as MediatorResult.Error.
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
import com.jaldatra.datibao.ui.moudel.GoldRecordModel2
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel

@ExperimentalPagingApi
@Deprecated("")
class GoldRecord2RemoteMediator(private val db: MyDataBase) :
    RemoteMediator<Int, GoldRecordModel2>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, GoldRecordModel2>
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
                    // With nothing loaded yet there is no page to follow, so paging ends. After a
                    // REFRESH sets PAGE_NUM to 1, the next APPEND asks for page 2.
                    state.lastItemOrNull() ?: return MediatorResult.Success(true)
                    PAGE_NUM + 1
                }
            }
            val userId = SpUtils.getUserId() ?: return MediatorResult.Success(true)
            val result =
                getApiService().getGoldList2(req = CommonReqModel(userId), PAGE_SIZE, loadKey)
            val page = result.data ?: return MediatorResult.Success(true)
            // Stored once the page has arrived, so a failed APPEND asks for the same page again.
            PAGE_NUM = loadKey
            // Only an empty page ends paging; a short page of, say, 3 records still lets one more
            // APPEND run.
            val isEnd = page.records.isEmpty()
            // Clearing and inserting in one transaction keeps readers from seeing the table empty
            // between the two steps.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) db.getGoldRecord2Dao().clear()
                page.records.map {
                    GoldRecordModel2(time = it.createTime, status = it.status, title = it.eventName, amount = it.num.toString())
                }.let {
                    db.getGoldRecord2Dao().insertGoldRecord(it.toMutableList())
                }
            }
            MediatorResult.Success(endOfPaginationReached = isEnd)
        } catch (error: Exception) {
            MediatorResult.Error(error)
        }
    }

    /**
     * PAGE_NUM lives here, so it is shared by every instance of this class but not with
     * GoldRecordRemoteMediator, which has its own.
     */
    companion object {
        //为其配置分页的基本设置，初始页码和每次读取的数据数量（PAGE_SIZE）
        val PAGE_SIZE = 8
        //配置当前页码，起始 index 为 1
        var PAGE_NUM = 1
    }
}
