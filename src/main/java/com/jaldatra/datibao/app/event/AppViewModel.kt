/*
 * Holds app-wide observable state and fills most of it once at construction from values read
 * through SpUtils.
 */
package com.jaldatra.datibao.app.event

import androidx.lifecycle.MutableLiveData
import com.jaldatra.datibao.app.ext.SpUtils
import com.jaldatra.datibao.ui.moudel.AmountModel
import com.jaldatra.datibao.ui.moudel.CommonModel
import com.jaldatra.datibao.ui.moudel.LoginModel
import com.jaldatra.datibao.ui.moudel.STSModel
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.livedata.BooleanLiveData
import com.sun.jetpacklibrary.livedata.StringLiveData

class AppViewModel: BaseViewModel() {
    val answerBack=BooleanLiveData()
    val amount= StringLiveData()
    val active= StringLiveData()
    /**
     * Not set in init, so this starts with no value until something assigns it.
     */
    val invitationCode=MutableLiveData<String>()
    val commonModel=MutableLiveData<CommonModel>()
    val userModel=MutableLiveData<LoginModel>()
    val stsModel= MutableLiveData<STSModel>()
    val amountModel= MutableLiveData<AmountModel>()
    var isAllGranted=BooleanLiveData() //权限通过标识
    /**
     * Runs once when the view model is created, so later changes to the stored values only show
     * here if these fields are assigned again.
     */
    init {
        // A missing stored value becomes an empty string, so amount and active start non-null.
        amount.value=SpUtils.decodeString("amount")?:""
        active.value=SpUtils.decodeString("active")?:""
        amountModel.value = SpUtils.getAmount()
        stsModel.value  = SpUtils.getSTSInfo()
        userModel.value  = SpUtils.getUser()
        commonModel.value = SpUtils.getCommon()
    }
}
