/*
 * Carries an id with an optional avatar URL and nickname; each field is a nullable var that
 * defaults to null.
 */
package com.jaldatra.datibao.ui.moudel.req

data class InfoReqModel(
    var id: String? = null,

    var avatarUrl: String? = null,
    var nickName: String? = null
) : BaseReq()
