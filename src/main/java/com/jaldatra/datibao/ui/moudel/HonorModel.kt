/*
 * Pairs a name string with an integer value in an immutable data class.
 */
package com.jaldatra.datibao.ui.moudel

data class HonorModel(
    val mFraction: Int,
    val mName: String,
)
