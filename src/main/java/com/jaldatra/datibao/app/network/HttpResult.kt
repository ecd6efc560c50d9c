/*
 * Wraps each API reply as code, msg and data, and exposes them through BaseResponse.
 */
package com.jaldatra.datibao.app.network

import com.sun.jetpacklibrary.network.BaseResponse

data class HttpResult<T>(
    val code: Int,
    val msg: String,
    val data: T,
) : BaseResponse<T>() {

    /**
     * Only code 200 counts as success.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }

    override fun getResponseData(): T = data

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }


}
