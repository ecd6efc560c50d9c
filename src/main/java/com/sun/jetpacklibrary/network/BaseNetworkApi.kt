/*
 * Every service from getApi shares one OkHttpClient built from the subclass's
 * setHttpClientBuilder; setRetrofitBuilder then customises a fresh Retrofit.Builder for each
 * getApi call, already holding the base URL and that client.
 */
package com.sun.jetpacklibrary.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services on one OkHttpClient; subclasses configure the client and Retrofit.
 */
abstract class BaseNetworkApi {

    /**
     * Lazy, so the builder hook runs once, on the first getApi, and not during construction when
     * subclass fields are not yet set.
     */
    private val okHttpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)).build().create(serviceClass)

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder
}
