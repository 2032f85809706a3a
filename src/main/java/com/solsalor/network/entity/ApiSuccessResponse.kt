/*
 * Carries response data and mirrors it into the base data field.
 */
package com.solsalor.network.entity

data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(data = response)
