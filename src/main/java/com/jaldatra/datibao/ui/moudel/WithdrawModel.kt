/*
 * Immutable four-field value; generated equality and copy cover every field.
 */
package com.jaldatra.datibao.ui.moudel

data class WithdrawModel(
    val userName: String,
    val isBind: Boolean,
    val email: String,
    val res: Int

)
