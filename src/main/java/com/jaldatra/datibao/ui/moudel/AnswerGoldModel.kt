/*
 * Immutable value record whose four fields are all held as Strings.
 */
package com.jaldatra.datibao.ui.moudel

data class AnswerGoldModel(
    val continuousCorrectNumber: String,
    val correctTotal: String,
    val globalNum: String,
    val totalGold: String,
)
