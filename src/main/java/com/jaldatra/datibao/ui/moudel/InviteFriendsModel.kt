package com.jaldatra.datibao.ui.moudel

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 邀请好友记录（表 invite_friends）。id 为 0 时由数据库生成；status: 1 奖励已发放，2 任务完成，其余为签到任务未完成。
 */
@Entity(tableName = "invite_friends")
data class InviteFriendsModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "user_name")
    val userName: String?,
    val time: String?,
    val status: Int?
)
