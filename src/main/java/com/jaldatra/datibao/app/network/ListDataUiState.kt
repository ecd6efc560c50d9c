/*
 * Holds a list screen's load result: success flag, error text, refresh, empty and more flags, and
 * the loaded items.
 */
package com.jaldatra.datibao.app.network

data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: MutableList<T> = arrayListOf()
)
