/*
 * Immutable record pairing a type and its display name with a config string, plus bookkeeping
 * fields.
 */
package com.jaldatra.datibao.ui.moudel

data class Config(
    val id: String,
    val delFlg: String,
    val sortNum: String,
    val remark: String,
    val createTime: String,
    val updateTime: String,
    val version: String,
    val type: String,
    val typeName: String,
    val config: String
)
