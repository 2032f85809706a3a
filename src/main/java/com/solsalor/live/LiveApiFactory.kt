/*
 * Builds LiveApi instances through RetrofitHelper, bound to the Contant.BASE_URL_SC address.
 */
package com.solsalor.live

import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant

object LiveApiFactory {
    fun createApi(): LiveApi {
        return RetrofitHelper.getApiService(Contant.BASE_URL_SC, LiveApi::class.java)
    }
}
