/*
 * An OkHttp interceptor that lets each request through first, then looks for 401 in the HTTP
 * status and, through bodyCode(), in the JSON body. The response is always returned unchanged, so
 * the caller still receives and handles the 401 itself. Clearing the token and checking for login
 * share one lock, so concurrent failures cannot both see a logged-in state.
 */
package com.jaldatra.datibao.app.network

import com.jaldatra.datibao.App
import com.jaldatra.datibao.app.ext.SpUtils
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * token拦截器：服务器答 401（HTTP 状态码，或 HttpResult 的 code）表示 token 无效或已过期，
 * 这时清掉本地 token 并打开登录页。
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // bodyCode runs only when the status is not 401, because || stops at the first true test.
        if (response.code == TOKEN_INVALID || bodyCode(response) == TOKEN_INVALID) {
            // Several requests can fail together; only the first one that still finds a token
            // opens the login page.
            val wasLogin = synchronized(this) {
                SpUtils.isLogin().also { if (it) SpUtils.setToken("") }
            }
            if (wasLogin) App.getInstance().startLogin()
        }
        return response
    }

    /**
     * The code field of a JSON body, read from a peeked copy so the body stays unread for
     * Retrofit; null for any other body.
     */
    private fun bodyCode(response: Response): Int? {
        if (response.body?.contentType()?.subtype != "json") return null
        // peekBody copies at most MAX_PEEK_BYTES (1 MiB) of the body, so a larger body is seen
        // only up to that size.
        val body = response.peekBody(MAX_PEEK_BYTES).string()
        // Text that is not a JSON object, or a missing or non-numeric code, throws inside
        // runCatching and yields null.
        return runCatching { JSONObject(body).getInt("code") }.getOrNull()
    }

    companion object {
        private const val TOKEN_INVALID = 401
        private const val MAX_PEEK_BYTES = 1024 * 1024L
    }
}
