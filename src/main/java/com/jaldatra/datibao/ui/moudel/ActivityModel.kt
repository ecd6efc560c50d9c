/*
 * Immutable value record pairing an id, date and user with an Int.
 */
package com.jaldatra.datibao.ui.moudel

data class ActivityModel(
    val id: String,
    val date: String,
    val userId: String,
    val activity: Int,
)
