package com.jaldatra.datibao.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldatra.datibao.ui.moudel.GoldRecordModel

/**
 * 金币记录数据库
 */
@Dao
interface GoldRecordDao {
    /**
     * 获取金币记录
     */
    @Query("SELECT * FROM gold_record")
    fun getGoldRecordList(): PagingSource<Int, GoldRecordModel>

    /**
     * 插入一组金币记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGoldRecord(records: MutableList<GoldRecordModel>)

    /**
     * 清空金币记录
     */
    @Query("DELETE FROM gold_record")
    fun clear()
}
