/*
 * Holds one page of gold records, with the paging counts kept as strings.
 */
package com.jaldatra.datibao.ui.moudel

data class GoldRecordModelX(
    val countId: String,
    val current: String,
    val hitCount: Boolean,
    val maxLimit: String,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: String,
    val records: MutableList<GoldRecord>,
    val searchCount: Boolean,
    val size: String,
    val total: String
)
