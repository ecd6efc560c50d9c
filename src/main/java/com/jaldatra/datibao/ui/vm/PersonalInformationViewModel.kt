/*
 * Holds the profile screen's phone number and nickname as StringLiveData for the view to bind.
 */
package com.jaldatra.datibao.ui.vm

import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.livedata.StringLiveData

class PersonalInformationViewModel : BaseViewModel() {

    // 用户电话
    val phoneNum = StringLiveData()

    // 用户昵称
    val nickName  = StringLiveData()
}
