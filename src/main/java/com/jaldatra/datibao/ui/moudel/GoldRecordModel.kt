package com.jaldatra.datibao.ui.moudel

/**
 * id defaults to 0 when omitted; amount is text, so parse it before doing arithmetic.
 */
data class GoldRecordModel (
    val id : Long = 0,
    val time: String,
    val status: Int,
    val title: String,
    val amount: String
)
