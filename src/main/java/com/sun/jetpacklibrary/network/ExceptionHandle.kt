/*
 * Maps a throwable to an AppException by its type: an AppException passes through unchanged, an
 * HTTP failure keeps its status code, and parse, connect, timeout and TLS failures get fixed
 * codes; errorLog keeps the raw message and cause the original throwable.
 */
package com.sun.jetpacklibrary.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns any failure of a request into an AppException with a message for the user.
 */
object ExceptionHandle {

    /**
     * Codes for failures detected locally; an HTTP error uses its own status code instead, e.g.
     * 404.
     */
    private const val UNKNOWN = 1000
    private const val PARSE_ERROR = 1001
    private const val NETWORK_ERROR = 1002
    private const val SSL_ERROR = 1004
    private const val TIMEOUT_ERROR = 1006

    internal const val UNKNOWN_MSG = "请求失败，请稍后再试"

    /**
     * An unmatched throwable falls to UNKNOWN with its own message kept in errorLog, while null
     * yields UNKNOWN with no cause and the user message as its log.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        null -> AppException(UNKNOWN, UNKNOWN_MSG)
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e.message(), e)
        is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
            AppException(PARSE_ERROR, "解析错误，请稍后再试", e.message, e)
        is ConnectException, is UnknownHostException ->
            AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", e.message, e)
        is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", e.message, e)
        is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", e.message, e)
        else -> AppException(UNKNOWN, UNKNOWN_MSG, e.message, e)
    }
}
