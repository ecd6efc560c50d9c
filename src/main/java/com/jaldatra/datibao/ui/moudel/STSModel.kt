package com.jaldatra.datibao.ui.moudel

/**
 * OSS 上传用的 STS 临时凭证（sys/file/stsAuthorization）。
 */
data class STSModel(
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String
)
