/*
 * Carries one task entry whose fields are all strings.
 */
package com.jaldatra.datibao.ui.moudel

/**
 * Only status is a var, and it defaults to "1" when a caller omits it.
 */
data class TaskRecord(
    val t: String,
    val createTime: String,
    val delFlg: String,
    val id: String,
    val level: String,
    val reachStandardVal: String,
    val remark: String,
    val sortNum: String,
    val taskName: String,
    val taskReward: String,
    val typeTask: String,
    val updateTime: String,
    val version: String,
    var status:String="1"
    )
