/*
 * Collects a name, user id, certificate type and code, and up to three certificate image URLs as a
 * BaseReq.
 */
package com.jaldatra.datibao.ui.moudel.req

/**
 * Every field is a nullable var that defaults to null, so the object can be built empty and filled
 * in step by step.
 */
data class AuthenticationReqModel(
    var certificateCode: String? = null,
    var certificateImage1Url: String? = null,
    var certificateImage2Url: String? = null,
    var certificateImage3Url: String? = null,
    var certificateType: String? = null,
    var name: String? = null,
    var userId: String? = null
) : BaseReq()
