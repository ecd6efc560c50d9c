/*
 * Exposes the paged withdrawal record list, read through a ChildRep built on the shared MyDataBase
 * instance when the ViewModel is created.
 */
package com.jaldatra.datibao.ui.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.jaldatra.datibao.dao.MyDataBase
import com.jaldatra.datibao.ui.moudel.WithdrawalsRecordModel
import com.jaldatra.datibao.ui.rep.ChildRep
import com.sun.jetpacklibrary.base.vm.BaseViewModel

import kotlinx.coroutines.flow.Flow

@Deprecated("")
@ExperimentalPagingApi
class WithdrawalsRecordViewModel  : BaseViewModel() {

    val childRep = ChildRep(MyDataBase.getInstance())

    fun getWithdrawalsRecord(): Flow<PagingData<WithdrawalsRecordModel>> {
        // cachedIn shares loaded pages within viewModelScope until the ViewModel is cleared.
        return childRep.getWithdrawalsRecord().cachedIn(viewModelScope)
    }
}
