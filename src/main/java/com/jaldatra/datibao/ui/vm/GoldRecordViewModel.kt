/*
 * Exposes two paged gold record lists, both read through one ChildRep built on the shared
 * MyDataBase instance.
 */
package com.jaldatra.datibao.ui.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.jaldatra.datibao.dao.MyDataBase
import com.jaldatra.datibao.ui.moudel.GoldRecordModel
import com.jaldatra.datibao.ui.moudel.GoldRecordModel2
import com.jaldatra.datibao.ui.rep.ChildRep
import com.sun.jetpacklibrary.base.vm.BaseViewModel

import kotlinx.coroutines.flow.Flow

@Deprecated("")
@ExperimentalPagingApi
class GoldRecordViewModel  : BaseViewModel() {

    val childRep = ChildRep(MyDataBase.getInstance())

    fun getGoldRecord(): Flow<PagingData<GoldRecordModel>> {
        // cachedIn keeps loaded pages in viewModelScope, so they survive configuration changes and
        // are released when the ViewModel is cleared.
        return childRep.getGoldRecord().cachedIn(viewModelScope)
    }

    fun getGoldRecord2(): Flow<PagingData<GoldRecordModel2>> {
        // Same caching as above, applied to the GoldRecordModel2 list.
        return childRep.getGoldRecord2().cachedIn(viewModelScope)
    }
}
