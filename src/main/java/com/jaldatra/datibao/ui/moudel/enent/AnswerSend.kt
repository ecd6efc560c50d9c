/*
 * Bundles one answer's id, correctness flag and text with its position; only the position can
 * change after creation.
 */
package com.jaldatra.datibao.ui.moudel.enent

class AnswerSend(
    val id: String,
    val isCorrect : Int,
    val answer: String,// 答案
    var currentPosition: Int// 索引
)
