/*
 * Serves four paged record lists, each read from a Room DAO source and paired with a remote
 * mediator on the same database. Each getter builds a new Pager from the shared config, so
 * repeated calls give independent streams.
 */
package com.jaldatra.datibao.ui.rep

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.jaldatra.datibao.dao.MyDataBase
import com.jaldatra.datibao.ui.mediator.GoldRecord2RemoteMediator
import com.jaldatra.datibao.ui.mediator.GoldRecordRemoteMediator
import com.jaldatra.datibao.ui.mediator.InviteFriendsRemoteMediator
import com.jaldatra.datibao.ui.mediator.WithdrawalsRecordRemoteMediator
import com.jaldatra.datibao.ui.moudel.GoldRecordModel
import com.jaldatra.datibao.ui.moudel.GoldRecordModel2
import com.jaldatra.datibao.ui.moudel.InviteFriendsModel
import com.jaldatra.datibao.ui.moudel.WithdrawalsRecordModel

import kotlinx.coroutines.flow.Flow

/**
 * Still usable, but callers must opt into the experimental paging API.
 */
@Deprecated("")
@ExperimentalPagingApi
class ChildRep(val db: MyDataBase) {

    /**
     * The pager reads rows through the factory and consults the mediator, which is given the same
     * database.
     */
    fun getWithdrawalsRecord(): Flow<PagingData<WithdrawalsRecordModel>> {
        return Pager(
            config = config,
            remoteMediator = WithdrawalsRecordRemoteMediator(db),
            pagingSourceFactory = withdrawalsRecordPagingSourceFactory
        ).flow
    }

    /**
     * Same pattern, over the invite-friends table.
     */
    fun getInviteFriends(): Flow<PagingData<InviteFriendsModel>> {
        return Pager(
            config = config,
            remoteMediator = InviteFriendsRemoteMediator(db),
            pagingSourceFactory = inviteFriendsPagingSourceFactory
        ).flow
    }

    /**
     * Same pattern, over the gold-record table.
     */
    fun getGoldRecord(): Flow<PagingData<GoldRecordModel>> {
        return Pager(
            config = config,
            remoteMediator = GoldRecordRemoteMediator(db),
            pagingSourceFactory = goldRecordPagingSourceFactory
        ).flow
    }

    /**
     * Same pattern, over the second gold-record DAO.
     */
    fun getGoldRecord2(): Flow<PagingData<GoldRecordModel2>> {
        return Pager(
            config = config,
            remoteMediator = GoldRecord2RemoteMediator(db),
            pagingSourceFactory = goldRecordPagingSourceFactory2
        ).flow
    }

    /**
     * PagingSource的目的是允许客户定义如何从数据层加载分页数据的机制
     */
    private val withdrawalsRecordPagingSourceFactory =
        { db.getWithdrawalsRecordDao().getWithdrawalsRecordList() }

    /**
     * PagingSource的目的是允许客户定义如何从数据层加载分页数据的机制
     */
    private val inviteFriendsPagingSourceFactory =
        { db.getInviteFriendsDao().getInviteFriendsList() }

    /**
     * PagingSource的目的是允许客户定义如何从数据层加载分页数据的机制
     */
    private val goldRecordPagingSourceFactory =
        { db.getGoldRecordDao().getGoldRecordList() }

    /**
     * A lambda, not a single source, because the pager calls it again for a fresh PagingSource
     * after each invalidation.
     */
    private val goldRecordPagingSourceFactory2 =
        { db.getGoldRecord2Dao().getGoldRecordList() }

    companion object {
        /**
         * PagingData 代表着一个可变的数据快照（get 函数）
         *
         * PagingConfig 是负责配置 Pager 加载分页的行为
         */
        private const val PAGE_SIZE = 10
        /**
         * With pageSize 10 and prefetchDistance 5, the next page is requested once scrolling comes
         * within 5 items of the loaded end. The first load is 10 items rather than the library's
         * larger default. maxSize must be at least pageSize + 2×prefetchDistance = 20, which 10240
         * satisfies.
         */
        val config = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = 5, //滚动加载分页预取距离的设置。
            enablePlaceholders = false, //是否启用占位符。
            initialLoadSize = PAGE_SIZE, //用于首次加载数据的条目数的设置。
            maxSize = 10240 //在内存中保留的最大条目数。
        )
    }
}
