/*
 * Pairs a BaikeDataModel with its position and the isAgain flag; no field can change after
 * construction.
 */
package com.jaldatra.datibao.ui.moudel.enent

import com.jaldatra.datibao.ui.moudel.BaikeDataModel

class AnswerSend2(
    val bean: BaikeDataModel,
    val currentPosition: Int,// 索引
    val isAgain: Boolean
)
