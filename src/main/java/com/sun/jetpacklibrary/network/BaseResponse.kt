/*
 * Subclasses map their server's envelope fields onto these four accessors so shared request code
 * can tell success from failure without knowing the format.
 */
package com.sun.jetpacklibrary.network

/**
 * Envelope of every server answer; request() treats !isSuccess() as an AppException with the
 * answer's code and message.
 */
abstract class BaseResponse<out T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
