/*
 * Submits quiz answers and a make-up request for the stored user through the shared request
 * helper, posting each outcome to its own LiveData. Both calls return without sending anything or
 * posting any state when no user id is stored.
 */
package com.jaldatra.datibao.ui.vm.request

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.app.network.apiService
import com.jaldatra.datibao.ui.moudel.req.AnswerReqModel
import com.jaldatra.datibao.ui.moudel.req.CommonReqModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.ext.request
import com.sun.jetpacklibrary.state.ResultState

class RequestAnswerViewModel : BaseViewModel() {

    val answerResult = MutableLiveData<ResultState<String>>()

    val makeUpResult = MutableLiveData<ResultState<Any>>()

    fun getAnswer(answer: String, isCorrect: Int, topicId: String, isDouble: Int) {
        // TextUtils.isEmpty is true for both null and an empty string, so this guard is what lets
        // the user id below be asserted non-null.
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request({
                // The answer, correctness flag, topic and double flag come from the caller; the
                // user id and the two literal 0 values are filled in here.
                val req = AnswerReqModel(
                    answer,
                    isCorrect,
                    topicId,
                    SpUtils.userId!!,
                    0,
                    isDouble,
                    0
                )
                apiService.getAnswer(req)
            }, answerResult, false)
        }
    }

    /**
     * Posts only to makeUpResult, and only when a user id is stored.
     */
    fun getMakeup() {
        if (!TextUtils.isEmpty(SpUtils.userId)) {
            request({
                apiService.getMakeUp(CommonReqModel(SpUtils.userId))
            }, makeUpResult, false)
        }
    }
}
