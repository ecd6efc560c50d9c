/*
 * Room entity row; id defaults to 0 so inserts get a generated key.
 */
package com.jaldatra.datibao.ui.moudel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "withdrawals_record")
data class WithdrawalsRecordModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val time:String,
    val status:Int,
    val amount:String
)
