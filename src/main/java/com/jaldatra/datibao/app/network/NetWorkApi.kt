/*
 * Configures the HTTP stack and exposes one shared ApiService. The INSTANCE singleton supplies the
 * OkHttp settings (disk cache, persisted cookies, interceptors, timeouts) and a Gson converter for
 * Retrofit through two builder hooks. apiService asks that instance for the service at BASE_URL
 * the first time it is read.
 */
package com.jaldatra.datibao.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.sun.jetpacklibrary.base.appContext
import com.sun.jetpacklibrary.network.BaseNetworkApi
import com.sun.jetpacklibrary.network.interceptor.CacheInterceptor
import com.sun.jetpacklibrary.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetWorkApi : BaseNetworkApi(){

    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first reads still create only one NetWorkApi.
         */
        val INSTANCE: NetWorkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetWorkApi()
        }
    }
    /**
     * Cookies are held in memory by SetCookieCache and saved to SharedPreferences, so they outlive
     * the process.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置缓存
        builder.cache(Cache(File(appContext.cacheDir, "app"), 10 * 1024 * 1024))
        builder.cookieJar(cookieJar)
        // Interceptors run in the order added: header, cache, token, then log, so the logger sees
        // requests after the others have changed them.
        builder.addInterceptor(HeaderInterceptor(HashMap()))
        builder.addInterceptor(CacheInterceptor())
        //添加token拦截器
        builder.addInterceptor(TokenInterceptor())
        builder.addInterceptor(LogInterceptor())
        // Connecting may take up to 10 seconds, while each read or write gives up after 5.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gson = GsonBuilder()
            .create()
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        return builder
    }
}

/**
 * A system property can replace the base URL; without it the built-in default is used.
 */
val BASE_URL = System.getProperty("datibao.baseUrl", "https://api.quizapp.example/everyday-answer/")

/**
 * 创建 ApiService
 */
val apiService: ApiService by lazy {
    // The first read of apiService also builds NetWorkApi.INSTANCE.
    NetWorkApi.INSTANCE.getApi(ApiService::class.java, BASE_URL)
}
