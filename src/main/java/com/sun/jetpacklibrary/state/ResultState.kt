/*
 * Sealed so a when over the three states is exhaustive; Loading and Error use Nothing, which with
 * the out parameter lets them stand for any ResultState<T>.
 */
package com.sun.jetpacklibrary.state

import com.sun.jetpacklibrary.network.AppException

/**
 * State of a request as posted by request(): loading, its data, or its error.
 */
sealed class ResultState<out T> {

    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
