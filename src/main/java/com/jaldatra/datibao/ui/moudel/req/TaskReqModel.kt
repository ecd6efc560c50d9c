package com.jaldatra.datibao.ui.moudel.req

/**
 * @param level 用户等级
 * @param taskName 任务名称
 * @param typeTask 任务类型
 */
data class TaskReqModel(
    val level: String,
    var taskName: String?,
    val typeTask: String?
) : BaseReq()
