/*
 * Holds one answering screen's state as LiveData the view observes: question number, top image,
 * four option texts, the answer and the whole BaikeDataModel; callers set every value.
 */
package com.jaldatra.datibao.ui.vm

import androidx.lifecycle.MutableLiveData

import com.jaldatra.datibao.ui.moudel.BaikeDataModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel

class AnswerViewModel : BaseViewModel() {
    //答题次数_题号 如1_1 = 第一次答题 第一题
    val questionNumber = MutableLiveData<String>()
    val topPic = MutableLiveData<String>()
    val answerA = MutableLiveData<String>()
    val answerB = MutableLiveData<String>()
    val answerC = MutableLiveData<String>()
    val answerD = MutableLiveData<String>()
    val answer = MutableLiveData<String>()
    val mAnswerModel = MutableLiveData<BaikeDataModel>()
}
