/*
 * One suspending GET that returns version data as an untyped ApiResponse.
 */
package com.solsalor.api

import com.solsalor.network.entity.ApiResponse
import retrofit2.http.GET

interface VersionApi {

    @GET("app/ab/version")
    suspend fun getVersion(): ApiResponse<Any>
}
