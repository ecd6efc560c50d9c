/*
 * Failure handler that shows the exception's errorMsg through the fragment's showMessage.
 */
package com.jaldatra.datibao.ui.fm.answer

import com.sun.jetpacklibrary.network.AppException

internal class AnswerErrorShow(private val fragment: AnswerFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showMessage(it.errorMsg)
    }
}
