/*
 * Holds task fields, all as strings; only userId, taskId and taskType are var and can be
 * reassigned.
 */
package com.jaldatra.datibao.ui.moudel

data class TaskComplete(
    val createTime: String,
    val delFlg: String,
    val id: String,
    val level: String,
    val remark: String,
    val sortNum: String,
    val taskName: String,
    val updateTime: String,
    val version: String,
    var userId: String,
    var taskId: String,
    var taskType: String,
)
