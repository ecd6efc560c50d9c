/*
 * Immutable data holder for one record of answer counts and streaks, with equals, hashCode and
 * copy generated from all seventeen constructor properties.
 */
package com.jaldatra.datibao.ui.moudel

/**
 * Only continuousCorrectMaxNumber is a Long; every other count is a String and must be parsed
 * before arithmetic.
 */
data class CommonModel(
    val answerTotal: String,
    val continuousCorrectMaxNumber: Long,
    val continuousCorrectNumber: String,
    val continuousMistakeMaxNumber: String,
    val continuousMistakeNumber: String,
    val correctTotal: String,
    val createTime: String,
    val delFlg: String,
    val everyDayContinuousCorrectNumber: String,
    val everyDayCorrectNumber: String,
    val everyDayNumber: String,
    val id: String,
    val remark: String,
    val sortNum: String,
    val updateTime: String,
    val userId: String,
    val version: String
)
