/*
 * Gives one shared request shape with optional fields for a user, task, phone, feedback, codes,
 * counts, amounts, events and activities.
 */
package com.jaldatra.datibao.ui.moudel.req

/**
 * All twelve fields are nullable vars that default to null, so each caller sets only what it
 * needs, and data class equality compares all twelve.
 */
data class CommonReqModel (
    var userId: String? = null,
    var taskId: String? = null,
    var phone: String? = null,
    var feedbackContent: String? = null,
    var type: String? = null,
    var code: String? = null,
    var num: Int? = null,
    var amount: Int? = null,
    var eventName: String? = null,
    var goldNum: Int? = null,
    var times: Int? = null,
    var activityName: String? = null
): BaseReq()
