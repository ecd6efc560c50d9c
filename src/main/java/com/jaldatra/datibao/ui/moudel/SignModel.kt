/*
 * Value holder for a task id, a day string and an integer status.
 */
package com.jaldatra.datibao.ui.moudel

data class SignModel(
  val taskId: String,
  val day: String,
  val status: Int
)
