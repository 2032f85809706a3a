/*
 * Declares the Retrofit endpoints for doctor certification: two POST uploads take the same body
 * map, a restore POST has no body, and a GET returns history status, each as an RxJava Observable
 * of BaseBean.
 */
package com.torvoza

import com.torvoza.certificate.CertificateHistoryStatus
import com.solsalor.common.bean.BaseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CertificateService {

    @POST("certifies/v2")
    fun uploadCertificateInfo(@Body map: HashMap<String, Any?>): Observable<BaseBean<Any>>

    @POST("certifies/v2/cover")
    fun uploadCertificateInfoCover(@Body map: HashMap<String, Any?>): Observable<BaseBean<Any>>

    @POST("doctors/restore")
    fun certificateRestore(): Observable<BaseBean<Any>>

    @GET("doctors/check/history/certify")
    fun historyStatus():Observable<BaseBean<CertificateHistoryStatus>>
}
