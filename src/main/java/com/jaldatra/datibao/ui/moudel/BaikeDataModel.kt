/*
 * Serializable value record whose only mutable field, analytic, defaults to null and may be set
 * later.
 */
package com.jaldatra.datibao.ui.moudel

import java.io.Serializable

data class BaikeDataModel(
    val id: Int,
    val title: String,
    val answerA: String,
    val answerB: String,
    val answerC: String,
    val answerD: String,
    val answer: String,
    var analytic: String? = null
) : Serializable
