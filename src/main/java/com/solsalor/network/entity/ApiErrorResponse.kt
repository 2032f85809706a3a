/*
 * Wraps a thrown exception and also exposes it through the base error field.
 */
package com.solsalor.network.entity

data class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
