/*
 * Page wrapper around a list of Config records, where countId and maxLimit are the only nullable
 * fields.
 */
package com.jaldatra.datibao.ui.moudel

data class ConfigModel(
    val records: List<Config>,
    val current: String,
    val optimizeCountSql: Boolean,
    val hitCount: Boolean,
    val countId: String?,
    val maxLimit: String?,
    val searchCount: Boolean,
    val pages: String
)
