package com.jaldatra.datibao.ui.moudel

/**
 * 一页通知消息；total 是总条数，以字符串给出，计算页数前先转换。
 */
data class NoticeBean(
    val records: MutableList<NoticeModel>,
    val total: String
)
