package com.jaldatra.datibao.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldatra.datibao.ui.moudel.GoldRecordModel2

/**
 * 金币记录数据库
 */
@Dao
interface GoldRecord2Dao {
    /**
     * 获取金币记录
     */
    @Query("SELECT * FROM gold_record2")
    fun getGoldRecordList(): PagingSource<Int, GoldRecordModel2>

    /**
     * 插入一组金币记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGoldRecord(records: MutableList<GoldRecordModel2>)

    /**
     * 清空金币记录
     */
    @Query("DELETE FROM gold_record2")
    fun clear()
}
