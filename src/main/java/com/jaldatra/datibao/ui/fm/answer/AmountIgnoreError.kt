/*
 * Failure handler for the amount request that drops every AppException silently.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.sun.jetpacklibrary.network.AppException

internal object AmountIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 请求失败时不做处理
    }
}
