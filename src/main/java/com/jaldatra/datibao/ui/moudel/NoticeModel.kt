package com.jaldatra.datibao.ui.moudel

/**
 * 一条通知消息。
 */
data class NoticeModel(
    val title: String,
    val text: String,
    val createTime: String
)
