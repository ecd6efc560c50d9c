/*
 * Logs at debug level: before proceeding it copies the request body into a buffer, then times the
 * call and logs the response through peekBody, leaving the real body unread for the caller.
 */
package com.sun.jetpacklibrary.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, URL, body) and its response (code, time, start of the body).
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body?.let { Buffer().apply { it.writeTo(this) }.readUtf8() } ?: ""
        Log.d(TAG, "--> ${request.method} ${request.url} $body")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds divided down to whole milliseconds, e.g. 12,345,678 ns gives 12 ms.
        val ms = (System.nanoTime() - start) / 1_000_000
        // peekBody reads at most 4096 bytes into a copy, so longer bodies are cut here and the
        // returned response can still be consumed.
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(4096).string()}")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
    }
}
