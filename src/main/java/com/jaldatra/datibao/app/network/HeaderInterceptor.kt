/*
 * Adds headers to outgoing OkHttp requests: user-agent, the stored token as Authorization, and a
 * sign made by RSA-encrypting the current millisecond time with a built-in public key. Any entries
 * already in the supplied map are added too. That map is rewritten on every call, so intercept is
 * synchronized on the instance.
 */
package com.jaldatra.datibao.app.network

import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.RSA

import com.jaldatra.datibao.app.ext.SpUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加请求头
 */
class HeaderInterceptor(private val headers: MutableMap<String, String>?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = synchronized(this) {
        val request = chain.request()
        val builder = request.newBuilder()
        // 携带token和时间戳签名
        val token = SpUtils.token ?: ""
        // With a null map no headers are added at all, not even the token.
        if (headers != null) {
            val rsa =
                RSA(
                    null,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9Pmdx/UBM81edvEtilT8ojtP6jjmxJR+MOwUEDO4FQkfpxpRYDjUPJ/Mu8/FNwJLDw5aTLNPEILF1RXoyffZlBf4eEmvesSnnqWkNWGFIkJqfOjp7FZ0D/yRDfeP3qxJc+9wt/ODWCFecEtvPSQTFIsyrEoDVBtC2ROIrGrqniwIDAQAB"
                )
            // The timestamp changes on each call, so the sign differs per request.
            val sign = rsa.encryptBcd(System.currentTimeMillis().toString(), KeyType.PublicKey)

            headers["user-agent"] = "Android"
            headers[AUTHORIZATION] = token // 添加请求头
            headers["sign"] = sign // 添加请求头

            if (headers.size > 0) {
                val keys = headers.keys
                for (headerKey in keys) {
                    builder.addHeader(headerKey, headers[headerKey]!!).build()
                }
            }
        }
        chain.proceed(builder.build())
    }

    companion object {
        private const val COOKIE = "Cookie"
        private const val DATE = "Date"
        private const val AUTHORIZATION = "Authorization"
    }
}
