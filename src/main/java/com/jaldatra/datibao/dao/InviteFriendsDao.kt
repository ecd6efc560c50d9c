package com.jaldatra.datibao.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaldatra.datibao.ui.moudel.InviteFriendsModel

/**
 * 邀请好友数据库
 */
@Dao
interface InviteFriendsDao {

    /**
     * 获取邀请好友信息
     */
    @Query("SELECT * FROM invite_friends")
    fun getInviteFriendsList(): PagingSource<Int, InviteFriendsModel>

    /**
     * 插入一组邀请好友信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInviteFriends(friends: MutableList<InviteFriendsModel>)

    /**
     * 清空邀请好友信息
     */
    @Query("DELETE FROM invite_friends")
    fun clear()
}
