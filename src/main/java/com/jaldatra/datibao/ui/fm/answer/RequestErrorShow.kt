/*
 * Failure handler that displays the AppException's errorMsg through the fragment's showMessage.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.sun.jetpacklibrary.network.AppException

internal class RequestErrorShow(private val fragment: AnswerFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
