/*
 * Defines a Room entity stored in the gold_record table.
 */
package com.jaldatra.datibao.ui.moudel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gold_record")
data class GoldRecordModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val time: String,
    val status: Int,
    val title: String,
    val amount: String
)
