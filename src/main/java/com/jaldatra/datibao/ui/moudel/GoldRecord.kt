/*
 * Holds one gold record entry as immutable fields, most of them strings.
 */
package com.jaldatra.datibao.ui.moudel

/**
 * Data class equality compares all sixteen fields, and instances fill the records list of
 * GoldRecordModelX.
 */
data class GoldRecord(
    val id: String,
    val createTime: String,
    val delFlg: String,
    val eventName: String,
    val eventType: String,
    val num: Int,
    val remark: String,
    val sortNum: String,
    val type: String,
    val updateTime: String,
    val userId: String,
    val version: String,
    val taskProgress: String,
    val mainUserId: String,
    val userName: String,
    val status: Int
)
