/*
 * Holds one answer plus its topic and user ids as a BaseReq data class.
 */
package com.jaldatra.datibao.ui.moudel.req

/**
 * The last three Int fields default to 0, so callers may leave them out; isCorrect alone can be
 * reassigned.
 */
data class AnswerReqModel(
    val answer: String,
    var isCorrect: Int,
    val topicId: String,
    val userId: String,
    val doublingTaskVal: Int = 0,
    val isDoubling: Int = 0,
    val isMakeup: Int =0
) : BaseReq()
