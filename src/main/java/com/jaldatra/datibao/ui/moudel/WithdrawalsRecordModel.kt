package com.jaldatra.datibao.ui.moudel

/**
 * id defaults to 0 when omitted; amount is kept as text.
 */
data class WithdrawalsRecordModel(
    val id: Long = 0,
    val time:String,
    val status:Int,
    val amount:String
)
