/*
 * Exposes two HomeApi services built through RetrofitHelper from two base URLs; each property read
 * calls getApiService again.
 */
package com.solsalor.home

import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant

object HomeApiProvider {
    val lessonApi: HomeApi
        get() = RetrofitHelper.getApiService(Contant.LESSION_URL, HomeApi::class.java)
    val homeApi: HomeApi
        get() = RetrofitHelper.getApiService(Contant.HOME_LIST, HomeApi::class.java)
}
