package com.jaldatra.datibao.ui.moudel

/**
 * Properties are read-only; change isCorrect or index only through copy.
 */
data class AnswerChildModel(
    val name: String,
    val isCorrect: Boolean,
    val index: Int,
)
