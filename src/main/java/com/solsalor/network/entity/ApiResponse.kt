package com.solsalor.network.entity

import java.io.Serializable

/**
 * ApiResponse
 * @param T
 * @property data T?
 * @property code String?
 * @property errorCode Int?
 * @property message String?
 * @property error Throwable?
 * @constructor
 */
open class ApiResponse<T>(
    open val data: T? = null,
    open val code: String? = "000000",
    open val errorCode: Int? = code?.toInt(),
    open val message: String? = null,
    open val error: Throwable? = null

) : Serializable {

    /**
     * 是否成功
     */
    fun isSuccess(): Boolean {
        // Both codes count as success; any other code, including null, is a failure.
        return "000000" == code || "200" == code
    }

    /**
     * Leaves out code, so log lines show only the derived errorCode.
     */
    override fun toString(): String {
        return "ApiResponse(data=$data, errorCode=$errorCode, message=$message, error=$error)"
    }
}
