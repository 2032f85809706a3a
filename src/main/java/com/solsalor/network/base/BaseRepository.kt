/*
 * Runs a suspending request and turns its result into one of the ApiResponse subtypes. Success
 * codes become a success or an empty response. Other codes are toasted and become a failed
 * response. Thrown exceptions go through toastError and become an error response.
 */
package com.solsalor.network.base

import com.solsalor.network.entity.ApiEmptyResponse
import com.solsalor.network.entity.ApiErrorResponse
import com.solsalor.network.entity.ApiFailedResponse
import com.solsalor.network.entity.ApiResponse
import com.solsalor.network.entity.ApiSuccessResponse
import com.solsalor.network.entity.toastError
import com.solsalor.network.entity.toastErrorCode
import org.koin.core.component.KoinComponent

open class BaseRepository : KoinComponent {

    /**
     * Any Throwable thrown by block is caught and returned as an ApiErrorResponse instead of
     * propagating.
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> {
        runCatching {
            block()
        }.onSuccess { data: ApiResponse<T> ->
            return data.mapResponse()
        }.onFailure { e ->
            return e.toErrorResponse()
        }
        return ApiEmptyResponse()
    }

    /**
     * data 为空或为空列表时返回 ApiEmptyResponse，否则返回 ApiSuccessResponse
     * @return ApiResponse<T>
     */
    private fun <T> ApiResponse<T>.toSuccessOrEmpty(): ApiResponse<T> {
        // Only a List is checked for emptiness. Null data or an empty list gives ApiEmptyResponse,
        // while an empty Set still counts as success.
        return data?.takeIf { if (it is List<*>) it.isNotEmpty() else true }
            ?.let { ApiSuccessResponse<T>(it) }
            ?: kotlin.run {
                ApiEmptyResponse<T>()
            }
    }

    private fun <T> Throwable.toErrorResponse(): ApiErrorResponse<T>{
        this.toastError()
        return ApiErrorResponse<T>(this)
    }

    private fun <T> ApiResponse<T>.mapResponse(): ApiResponse<T> {
        return if (isSuccess()) {
            this.toSuccessOrEmpty()
        } else {
            // Codes found in HttpError show their fixed message; other codes show the server
            // message.
            errorCode.toastErrorCode(message)
            ApiFailedResponse<T>(errorCode, message)
        }
    }
}
