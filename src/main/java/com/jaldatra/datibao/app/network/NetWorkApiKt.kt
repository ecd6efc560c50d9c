@file:JvmName("NetWorkApiKt")

package com.jaldatra.datibao.app.network

/**
 * Retrofit requires the trailing slash; relative endpoint paths resolve under everyday-answer/.
 */
val BASE_URL = System.getProperty("datibao.baseUrl", "https://api.quizapp.example/everyday-answer/")

/**
 * 创建 ApiService
 */
val apiService: ApiService by lazy {
    NetWorkApi.INSTANCE.getApi(ApiService::class.java, BASE_URL)
}
