package com.jaldatra.datibao.ui.moudel

/**
 * 登录用户信息（sys/user/userCacheInfo），以 Gson JSON 存在 SpUtils 的 user_bean 下。
 * isVerified: "0" 未认证，"1" 已认证，"2" 审核中；invitedStatus: "0" 未填写邀请码。
 */
data class LoginModel(
    val id: String?,
    val nickName: String?,
    val avatarUrl: String?,
    val phone: String?,
    val aliPayUserId: String?,
    val myInvitationCode: String?,
    val isVerified: String,
    val invitedStatus: String
)
