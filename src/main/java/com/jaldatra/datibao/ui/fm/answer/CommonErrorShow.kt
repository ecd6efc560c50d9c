/*
 * Failure handler that forwards the AppException's errorMsg to the fragment's showMessage, with no
 * retry.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.sun.jetpacklibrary.network.AppException

// createObserver 中请求失败：提示错误信息
internal class CommonErrorShow(private val fragment: AnswerFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
