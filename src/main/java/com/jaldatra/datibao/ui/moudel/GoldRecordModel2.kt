/*
 * Defines a Room entity with the same columns, stored separately in gold_record2.
 */
package com.jaldatra.datibao.ui.moudel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gold_record2")
data class GoldRecordModel2(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val time: String,
    val status: Int,
    val title: String,
    val amount: String
)
