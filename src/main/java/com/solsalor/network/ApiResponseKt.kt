/*
 * Dispatches an ApiResponse to the callbacks set up in a ResultBuilder lambda, picking one
 * callback by subtype and then calling onComplete.
 */
package com.solsalor.network

import com.solsalor.network.entity.ApiEmptyResponse
import com.solsalor.network.entity.ApiErrorResponse
import com.solsalor.network.entity.ApiFailedResponse
import com.solsalor.network.entity.ApiResponse
import com.solsalor.network.entity.ApiSuccessResponse

inline fun <T> ApiResponse<T>.handleResponse(listenerBuilder: ResultBuilder<T>.() -> Unit) {
    val builder = ResultBuilder<T>()
    // Callbacks are set before dispatch, and any left unset keep the builder's empty defaults.
    listenerBuilder(builder)
    when (this) {
        is ApiSuccessResponse -> builder.onSuccess(response)
        is ApiEmptyResponse -> builder.onDataEmpty()
        is ApiFailedResponse -> builder.onFailed(errorCode, message)
        is ApiErrorResponse -> builder.onError(throwable)
    }
    // This runs after any branch, so a plain ApiResponse that matches no subtype still reaches
    // onComplete.
    builder.onComplete()
}
