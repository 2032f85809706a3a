/*
 * Creates a MeApi proxy through RetrofitHelper against Contant.BASE_URL_SC; api() simply delegates
 * to getApi().
 */
package com.solsalor.me

import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant

object MeApiHolder {

    fun getApi() = RetrofitHelper.getApiService(Contant.BASE_URL_SC, MeApi::class.java)

    fun api() = getApi()
}
