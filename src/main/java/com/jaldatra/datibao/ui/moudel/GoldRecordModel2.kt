package com.jaldatra.datibao.ui.moudel

/**
 * Same fields as GoldRecordModel but a distinct type, so instances of the two never compare equal.
 */
data class GoldRecordModel2(
    val id: Long = 0,
    val time: String,
    val status: Int,
    val title: String,
    val amount: String
)
