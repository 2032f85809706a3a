/*
 * Declares the Retrofit endpoints used by the personal center, the workstation, the Duiba
 * membership login, account switching and the ad list. Each method returns an RxJava Observable of
 * a BaseBean wrapper, and the request is only sent once something subscribes. Most paths are
 * relative and are appended to the base URL's path. The switch-login and ad-site paths start with
 * "/", so Retrofit resolves them from the host root and drops any path the base URL carries.
 * getAdList fills in site 16, contentId 0 and the app's current version name when callers pass
 * nothing.
 */
package com.solsalor.me

import com.solsalor.bean.module.AdListBean
import com.solsalor.bean.userinfo.UserInfoBody
import com.solsalor.common.bean.BaseBean
import com.solsalor.common.utils.PhoneUtil
import com.solsalor.me.repo.data.DuibaBean
import com.solsalor.me.repo.data.FunctionContainerBean
import com.solsalor.me.repo.data.MoreAllBean
import com.solsalor.me.repo.data.MyDo
import com.solsalor.me.repo.data.OrderAllBean
import com.solsalor.me.repo.data.OrganizationBean
import com.solsalor.me.repo.data.SimpleRequest
import com.solsalor.me.repo.data.StudyBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Endpoints under one interface so a single Retrofit proxy serves them all; every response is
 * unwrapped by the caller from BaseBean.
 */
interface MeApi {
    //个人中心
    @GET("api-ws/personal/center/order")
    fun getPersonalOrder(): Observable<BaseBean<OrderAllBean>>

    @GET("api-ws/personal/center/study")
    fun getPersonalStudy(): Observable<BaseBean<StudyBean>>

    /**
     * Takes no parameters, unlike the v2 variant below, which sends a type query and yields a
     * plain string payload.
     */
    @GET("membership/duiba/autoLogin")
    fun getDuibaAutoLogin(): Observable<BaseBean<DuibaBean>>

    @GET("api-ws/v2/workstation/work")
    fun getWorkstationWork(): Observable<BaseBean<MoreAllBean>>

    @GET("api-ws/v2/workstation/tool")
    fun getWorkstationTool(): Observable<BaseBean<MoreAllBean>>

    /**
     * Unlike the other workstation calls, this one yields a list of MyDo rather than a
     * MoreAllBean.
     */
    @GET("api-ws/v2/workstation/info/v2")
    fun getWorkstationInfo(): Observable<BaseBean<List<MyDo>>>

    @GET("api-ws/v2/workstation/patient")
    fun getWorkstationPatient(): Observable<BaseBean<MoreAllBean>>

    @GET("api-ws/personal/center/other")
    fun getPersonalOther(): Observable<BaseBean<MoreAllBean>>

    @GET("api-ws/personal/center/account/coupon")
    fun getPersonalCoupons(): Observable<BaseBean<List<FunctionContainerBean>>>

    @GET("api-ws/personal/center/membership")
    fun getPersonalMembership(): Observable<BaseBean<List<DuibaBean>>>

    /**
     * Yields only a Boolean inside the wrapper.
     */
    @GET("diagnose/doctor/work/checkDoctorService")
    fun checkDoctorService(): Observable<BaseBean<Boolean>>

    /**
     * The type argument is sent as the "type" query parameter, for example "?type=x".
     */
    @GET("membership/duiba/autoLogin/v2")
    fun getDuibaAutoLoginV2(@Query("type") type: String): Observable<BaseBean<String>>

    @GET("api-ws/doctors/personal/v3")
    fun getUserInfo(): Observable<BaseBean<UserInfoBody>>

    /**
     * Posts the SimpleRequest as the JSON body. The response payload is typed Any, so callers rely
     * only on success or failure.
     */
    @POST("/account/login/switch")
    fun switchLogin(@Body request: SimpleRequest): Observable<BaseBean<Any>>

    /**
     * @param contentId 广告位id
     */
    @GET("/contents/ad/site")
    fun getAdList(
        @Query("site") site: Int = 16,
        @Query("contentId") contentId: Int = 0,
        @Query("appVersion") appVersion: String = PhoneUtil.getVersionName()
    ): Observable<BaseBean<AdListBean>>

    @GET("api-ws/v2/workstation/hospital/v2")
    fun getWorkstationHospital(): Observable<BaseBean<OrganizationBean>>

    /**
     * Returns the page URL as a bare string payload.
     */
    @GET("doctor/hospitals/pageUrl")
    fun getHospitalPageUrl():Observable<BaseBean<String>>
}
