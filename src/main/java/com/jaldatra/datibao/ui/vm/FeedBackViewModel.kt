/*
 * Form state for the feedback screen: contact and content strings held as StringLiveData.
 */
package com.jaldatra.datibao.ui.vm

import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.livedata.StringLiveData

class FeedBackViewModel : BaseViewModel() {

    // 联系方式
    val phone = StringLiveData()

    // 反馈内容
    val content = StringLiveData()
}
