/*
 * Coroutine helpers that run a request in viewModelScope and unwrap its BaseResponse through
 * requestData. Any failure becomes an AppException via ExceptionHandle. One overload reports
 * through a ResultState LiveData, which parseState then splits in a fragment. The other overload
 * calls back directly and drives the loading-dialog events.
 */
package com.sun.jetpacklibrary.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sun.jetpacklibrary.base.fm.BaseVmDbFragment
import com.sun.jetpacklibrary.base.vm.BaseViewModel
import com.sun.jetpacklibrary.network.AppException
import com.sun.jetpacklibrary.network.BaseResponse
import com.sun.jetpacklibrary.network.ExceptionHandle
import com.sun.jetpacklibrary.state.ResultState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs block and posts its outcome into resultState: Loading first when isShowDialog, then
 * Success with the answer's data or Error.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    viewModelScope.launch {
        // Assigning value directly works because viewModelScope runs on the main thread.
        if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
        resultState.value = try {
            ResultState.Success(requestData(block))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultState.Error(ExceptionHandle.handleException(e))
        }
    }
}

/**
 * Runs block and hands its data to success, or its error to onError, with a loading dialog
 * meanwhile when isShowDialog.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
) {
    // Shown before the coroutine starts; both exits below post dismissDialog, so the dialog closes
    // on success and on failure.
    if (isShowDialog) loadingChange.showDialog.postData(loadingMessage)
    viewModelScope.launch {
        val data = try {
            requestData(block)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // dismissDialog is posted even when isShowDialog was false, so a screen's
            // dismissLoading gets called with no dialog open.
            loadingChange.dismissDialog.postData(false)
            onError(ExceptionHandle.handleException(e))
            return@launch
        }
        loadingChange.dismissDialog.postData(false)
        success(data)
    }
}

private suspend fun <T> requestData(block: suspend () -> BaseResponse<T>): T {
    val response = block()
    // isSuccess decides the outcome; a failing response becomes AppException(code, msg) carrying
    // the response's own code and message, and that reaches the caller's error path.
    if (!response.isSuccess()) throw AppException(response.getResponseCode(), response.getResponseMsg())
    return response.getResponseData()
}

/**
 * Shows the loading dialog for Loading, dismisses it otherwise, and passes the data or the error on.
 */
fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    // Success and Error both dismiss the dialog before their callbacks; with a null onError, an
    // error only closes the dialog.
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}
