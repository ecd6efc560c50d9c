/*
 * Withdraw screen state: a click flag and the selected amount, an Int that stays null until set.
 */
package com.jaldatra.datibao.ui.vm

import androidx.lifecycle.MutableLiveData

import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.livedata.BooleanLiveData

class WithdrawViewModel : BaseViewModel() {

    var isClicked = BooleanLiveData()

    // 选中的提现的额度
    var amount = MutableLiveData<Int>()
}
