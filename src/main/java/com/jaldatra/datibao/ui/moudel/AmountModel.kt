/*
 * Immutable value record holding four Long amounts plus String metadata.
 */
package com.jaldatra.datibao.ui.moudel

/**
 * remark is typed Any; check its type before use.
 */
data class AmountModel(
    val balanceGold: Long,
    val balanceMoney: Long,
    val createTime: String,
    val delFlg: String,
    val id: String,
    val remark: Any,
    val sortNum: String,
    val totalGold: Long,
    val totalMoney: Long,
    val updateTime: String,
    val userId: String,
    val version: String
)
