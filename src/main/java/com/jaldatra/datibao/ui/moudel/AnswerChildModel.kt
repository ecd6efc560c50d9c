package com.jaldatra.datibao.ui.moudel

/**
 * Properties are read-only; change b or index only through copy.
 */
data class AnswerChildModel(
    val name: String,
    val b: Boolean,
    val index: Int,
)
