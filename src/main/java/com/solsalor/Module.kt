/*
 * Registers a Koin module that provides singleton Retrofit services for BaseApi and VersionApi,
 * each built against its own base URL constant.
 */
package com.solsalor

import com.solsalor.api.BaseApi
import com.solsalor.api.VersionApi
import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant
import org.koin.dsl.module

val baseModel = module {
    single { RetrofitHelper.getApiService(Contant.BASE_URL_SC, BaseApi::class.java)  }
    single { RetrofitHelper.getApiService(Contant.DOPING, VersionApi::class.java)  }
}
