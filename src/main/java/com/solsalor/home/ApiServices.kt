/*
 * Builds HomeApi Retrofit clients against one of several base URLs from Contant, and every getter
 * returns the same HomeApi interface. Which endpoints actually resolve therefore depends on the
 * host the caller picks. Each call goes through RetrofitHelper.getApiService, so whether clients
 * are cached or rebuilt is decided there.
 */
package com.solsalor.home

import com.solsalor.common.http.RetrofitHelper
import com.solsalor.constants.Contant

object ApiServices {
    fun getBasicDataApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.BASIC_DATA_URL, HomeApi::class.java)

    /**
     * 首页接口
     */
    fun getHomeListApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.HOME_LIST, HomeApi::class.java)

    fun getScApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.BASE_URL_SC, HomeApi::class.java)

    fun getLessonApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.LESSION_URL, HomeApi::class.java)

    //商城API
    fun getStoreApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.BASE_URL_SC_STORE, HomeApi::class.java)

    //会员API
    fun getMembershipApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.MEMBERSHIP, HomeApi::class.java)

    fun getSaasApi(): HomeApi =
        RetrofitHelper.getApiService(Contant.BASE_URL_SC_SAAS, HomeApi::class.java)


    /**
     * Uses the same BASE_URL_SC host as getScApi, so both return clients for one host.
     */
    fun getScApiAlias(): HomeApi =
        RetrofitHelper.getApiService(Contant.BASE_URL_SC, HomeApi::class.java)
}
