/*
 * Registration request; every field defaults to null, so a partial body can be built.
 */
package com.jaldatra.datibao.ui.moudel.req

data class RegisterReqModel(

    val code: String? = null,
    var invitationCode: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val token: String? = null
) : BaseReq()
