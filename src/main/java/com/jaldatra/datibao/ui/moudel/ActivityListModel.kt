/*
 * Immutable record of id, date, user and event fields, compared by value.
 */
package com.jaldatra.datibao.ui.moudel

data class ActivityListModel(
    val id: String,
    val date: String,
    val userId: String,
    val eventName: String,
    val isActivity: Int,
    val activityNum: Int,
)
