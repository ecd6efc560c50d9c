/*
 * Holds real-name verification input as LiveData: name, ID number, front, back and face photo
 * strings, plus imgType naming which photo an operation applies to.
 */
package com.jaldatra.datibao.ui.vm

import androidx.lifecycle.MutableLiveData

import com.sun.jetpacklibrary.base.vm.BaseViewModel

class VerifiedViewModel : BaseViewModel() {

    // 用户姓名
    var userName = MutableLiveData<String>()

    // 用户身份证号码
    var identityNumber = MutableLiveData<String>()

    // 身份证正面照片
    var frontImg = MutableLiveData<String>()

    // 身份证背面照片
    var backImg = MutableLiveData<String>()

    // 面部识别照片
    var faceImg = MutableLiveData<String>()

    // 标记是哪张照片的操作
    var imgType = MutableLiveData<String>()
}
