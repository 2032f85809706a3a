/*
 * Shows short toasts for failure codes and exceptions; among exceptions, only HttpException
 * produces a toast.
 */
package com.solsalor.network.entity

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * Null or unknown codes fall back to msg, and a null msg shows nothing. For example, code 200006
 * shows the GO_TO_LOGIN text whatever msg holds.
 */
fun Int?.toastErrorCode(msg: String?) =
    when (this) {
        HttpError.TOKEN_EXPIRE.code -> ToastUtils.showShort(HttpError.TOKEN_EXPIRE.message)
        HttpError.GO_TO_LOGIN.code -> ToastUtils.showShort(HttpError.GO_TO_LOGIN.message)
        else -> msg?.let {  ToastUtils.showShort(it) }
    }

fun Throwable.toastError() {
    when (this) {
        is HttpException -> ToastUtils.showShort(this.message())
        is CancellationException -> {}
        is SocketTimeoutException -> {}
        is JsonParseException -> {}
        else -> {}
    }
}
