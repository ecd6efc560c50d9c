/*
 * Checks connectivity on every request and, when offline, rewrites it with FORCE_CACHE so OkHttp
 * serves a stored response or answers 504 instead of using the network; online requests pass
 * unchanged.
 */
package com.sun.jetpacklibrary.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.sun.jetpacklibrary.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Without a connected network a request is answered from the client's cache only.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            if (isConnected()) request else request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        )
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null with no network, which the comparison with true turns into
        // false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
