package com.jaldatra.datibao.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldatra.datibao.ui.moudel.WithdrawalsRecordModel

/**
 * 提现记录数据库
 */
@Dao
interface WithdrawalsRecordDao {
    /**
     * 获取提现记录
     */
    @Query("SELECT * FROM withdrawals_record")
    fun getWithdrawalsRecordList(): PagingSource<Int, WithdrawalsRecordModel>

    /**
     * 插入一组提现记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWithdrawalsRecord(records: MutableList<WithdrawalsRecordModel>)

    /**
     * 清空提现记录
     */
    @Query("DELETE FROM withdrawals_record")
    fun clear()
}
