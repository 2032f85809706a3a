/*
 * Builds ApiService2 proxies through RetrofitHelper, one bound to Contant.BASE_URL_SC and one to
 * Contant.LESSION_URL, both exposing the same endpoints.
 */
package com.solsalor.http

import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant

object ApiServiceProvider {

    fun getScApiService(): ApiService2 =
        RetrofitHelper.getApiService(Contant.BASE_URL_SC, ApiService2::class.java)

    fun getLessonApiService(): ApiService2 =
        RetrofitHelper.getApiService(Contant.LESSION_URL, ApiService2::class.java)
}
