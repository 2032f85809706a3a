/*
 * Retrofit endpoint that fetches web configuration as an RxJava Observable of BaseBean wrapping
 * WebConfigResultBean.
 */
package com.torvoza

import com.solsalor.common.bean.BaseBean
import com.solsalor.yunque.utils.webcache.WebConfigResultBean
import io.reactivex.Observable
import retrofit2.http.GET

interface CommonApi {

    @GET("homepage/homepage/local/store")
    fun getWebConfig(): Observable<BaseBean<WebConfigResultBean>>
}
