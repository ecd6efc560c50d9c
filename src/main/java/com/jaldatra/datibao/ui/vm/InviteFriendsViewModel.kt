/*
 * Exposes the paged invite friends list, read through a ChildRep built on the shared MyDataBase
 * instance.
 */
package com.jaldatra.datibao.ui.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.jaldatra.datibao.dao.MyDataBase
import com.jaldatra.datibao.ui.moudel.InviteFriendsModel
import com.jaldatra.datibao.ui.rep.ChildRep
import com.sun.jetpacklibrary.base.vm.BaseViewModel

import kotlinx.coroutines.flow.Flow

@Deprecated("")
@ExperimentalPagingApi
class InviteFriendsViewModel : BaseViewModel() {

    val childRep = ChildRep(MyDataBase.getInstance())

    fun getInviteFriends(): Flow<PagingData<InviteFriendsModel>> {
        // cachedIn stores loaded pages in viewModelScope, so a recreated screen reuses them until
        // the ViewModel is cleared.
        return childRep.getInviteFriends().cachedIn(viewModelScope)
    }
}
