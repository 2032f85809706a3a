/*
 * Retrofit declarations for uploads, ranged downloads, short-video info and lists, invite checks,
 * text review, log tracing and likes. Each call returns an RxJava Observable, most of them
 * wrapping a BaseBean. The base URL comes from whichever RetrofitHelper setup builds the proxy;
 * ApiServiceProvider offers two.
 */
package com.solsalor.http

import com.alibaba.fastjson.JSONObject
import com.solsalor.bean.clipboard.ClipContentBean
import com.solsalor.common.bean.BaseBean
import com.solsalor.common.bean.VideoListBeanItem
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService2 {
    @POST("file/tencent/liteAv/upload")
    fun uploadTencentLiteAvFile(@Body data: HashMap<String, Any>?): Observable<BaseBean<String>>

    @GET
    @Streaming
    fun downloadRange(
        @Url url: String,
        @Header("Range") range: String,
    ): Observable<Response<ResponseBody>>

    /**
     * The integer id is placed into the path, so 42 gives circle/liteav/native/42/info.
     */
    @GET("circle/liteav/native/{id}/info")
    fun getNativeVideoInfo(@Path("id") id: Int): Observable<BaseBean<VideoListBeanItem>>

    /**
     * All four values are sent as query parameters of one GET.
     */
    @GET("circle/liteav/native/list/slide")
    fun getVideoSlideList(
        @Query("circleId") circleId: Int,
        @Query("type") type: Int,
        @Query("forward") forward: Int,
        @Query("avId") avId: Int,
    ) : Observable<BaseBean<List<VideoListBeanItem>>>

    @POST("circle/liteav/delete/{id}")
    fun deleteVideo(@Path("id") id: Int): Observable<BaseBean<Any>>

    @GET("circle/liteav/productNo/{circleId}")
    fun getLiteavProductNo(@Path("circleId") circleId: String): Observable<BaseBean<String>>

    /**
     * Returns an untyped fastjson JSONObject, so callers read its fields by key.
     */
    @GET("circle/liteav/config/limit/{queueid}")
    fun getLimitConfig(@Path("queueid") queueid: String): Observable<BaseBean<JSONObject>>

    @POST("contents/fiveMinutes/playRecord") // 上传视频播放记录
    fun reportPlayRecord(
        @Body data: Map<String, Any>,
    ): Observable<BaseBean<Any>>

    // 查询是否有口令（参数：口令）
    @GET("invite/checkClipContent")
    fun checkClipContent(@Query("clipContent") content: String): Observable<BaseBean<ClipContentBean>>

    @POST("invite/bind")
    fun bindInvite(@Body data: HashMap<String, Any>): Observable<BaseBean<Any>>

    @POST("analysis/antispam/text/v2") // 上传待审核的文本
    fun checkTextAntispam(@Body data: HashMap<String, Any>?): Observable<BaseBean<Any>>

    /**
     * The body is a raw string, and how it is encoded depends on the converter that RetrofitHelper
     * sets up.
     */
    @POST("file/log/trace3")
    fun uploadTrace3Log(@Body string: String): Observable<BaseBean<String>>

    @POST("circle/liteav/num/increase/{id}")
    fun increaseNum(@Path("id") id: Int): Observable<BaseBean<Any>>

    @POST("smartcontract/protocol/signByToken")
    fun signProtocolByToken(@Body data: HashMap<String, Any>): Observable<BaseBean<Any>>

    @POST("file/log/trace2")
    fun uploadAutoBi(@Body string: String): Observable<BaseBean<String>>

    /** The same log body to the older trace endpoint, sent while Contant.enabledFlag is on. */
    @POST("file/log/trace")
    fun uploadAutoBiCopy(@Body string: String): Observable<BaseBean<String>>

    /**
     * The trailing slash is part of the relative path, so the request goes exactly to
     * interaction/like/.
     */
    @POST("interaction/like/")
    fun likeInteraction(@Body data: HashMap<String, Any>): Observable<BaseBean<Any>>
}
