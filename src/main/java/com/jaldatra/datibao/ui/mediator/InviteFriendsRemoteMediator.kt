/*
 * Loads invite-friend entries from friendsList into the Room table for the Paging library, eight
 * per page. Each load call turns its LoadType into a page number, cuts that page from the list and
 * writes it through the invite-friends DAO in one transaction. REFRESH clears the table first, and
 * PREPEND never loads anything.
 */
package com.jaldatra.datibao.ui.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.jaldatra.datibao.dao.MyDataBase
import com.jaldatra.datibao.ui.moudel.InviteFriendsModel
import com.jaldatra.datibao.util.friendsList

@ExperimentalPagingApi
@Deprecated("")
class InviteFriendsRemoteMediator(
    private val db: MyDataBase
) : RemoteMediator<Int, InviteFriendsModel>() {

    companion object{
        val PAGE_SIZE = 8
        var PAGE_NUM = 1
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, InviteFriendsModel>
    ): MediatorResult {
        try {
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    PAGE_NUM = 1
                    PAGE_NUM
                }
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // An APPEND with no loaded items ends paging without moving the page counter.
                    state.lastItemOrNull() ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                    PAGE_NUM = PAGE_NUM + 1
                    PAGE_NUM
                }
            }

            // Page 3 skips (3-1)*8 = 16 entries and takes up to 8, so it gets entries 17 to 24. A
            // page past the end gives an empty list, which then ends pagination.
            val posts = friendsList.drop((loadKey - 1) * PAGE_SIZE).take(PAGE_SIZE).toMutableList()

            val endOfPaginationReached = posts.isEmpty()

            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.getInviteFriendsDao().clear()
                }
                db.getInviteFriendsDao().insertInviteFriends(posts)
            }

            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: Exception) {
            // Any exception is returned as MediatorResult.Error instead of being thrown.
            return MediatorResult.Error(e)
        }
    }



}
