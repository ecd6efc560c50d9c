package com.sun.jetpacklibrary.network

/**
 * A failed request: the server's code and message, or a local error described by ExceptionHandle.
 */
class AppException(
    val errCode: Int,
    error: String?,
    val errorLog: String? = error,
    cause: Throwable? = null
) : Exception(error, cause) {

    /** The message to show the user. */
    val errorMsg: String = error ?: ExceptionHandle.UNKNOWN_MSG
}
