/*
 * Request body for a login call, carrying phone and password.
 */
package com.jaldatra.datibao.ui.moudel.req

data class LoginReqModel(
    val phone: String,
    val password: String
) : BaseReq()
