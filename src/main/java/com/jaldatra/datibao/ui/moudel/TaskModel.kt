/*
 * Holds paging fields, mostly strings, with TaskRecord items in records and untyped entries in
 * orders.
 */
package com.jaldatra.datibao.ui.moudel

data class TaskModel(
    val countId: String,
    val current: String,
    val hitCount: Boolean,
    val maxLimit: String,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: List<TaskRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
