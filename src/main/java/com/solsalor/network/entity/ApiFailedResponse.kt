package com.solsalor.network.entity

/**
 * @param errorCode Int?
 * @param message String?
 */
data class ApiFailedResponse<T>(
    override val errorCode: Int?,
    override val message: String?
) : ApiResponse<T>(errorCode = errorCode, message = message)
