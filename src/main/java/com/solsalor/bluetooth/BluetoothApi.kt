/*
 * Declares the Bluetooth module's Retrofit endpoints for device types, unbind reasons, data
 * parsing, MAC usage checks and log upload. Each method returns a cold RxJava Observable emitting
 * the server's BaseBean-wrapped response, so no request is sent until subscription. On uploadLog,
 * @JvmSuppressWildcards keeps the map parameter's Java signature free of wildcard types.
 */
package com.solsalor.bluetooth

import com.solsalor.bluetooth.data.BlueToothParseRequest
import com.solsalor.bluetooth.data.BlueToothParseResponse
import com.solsalor.bluetooth.data.DeviceType
import com.solsalor.common.bean.BaseBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @Description 蓝牙模块的网络请求接口
 */
interface BluetoothApi {

    @GET("bluetooth/device/")
    fun getDeviceTypes(): Observable<BaseBean<List<DeviceType>>>

    @GET("bluetooth/device/unbind/reason")
    fun getUnbindReason(): Observable<BaseBean<String>>
    // 蓝牙数据解析
    @POST("bluetooth/parse")
    fun parseBluetoothData(@Body request: BlueToothParseRequest): Observable<BaseBean<BlueToothParseResponse>>

    /**
     * Mac 是否是占用模式
     */
    @GET("bluetooth/log/used")
    fun checkMacUsed(@Query("macId") macId: String): Observable<BaseBean<String>>

    /**
     * 上传蓝牙日志
     */
    @POST("bluetooth/log/")
    fun uploadLog(@Body body: @JvmSuppressWildcards Map<String, Any?>): Observable<BaseBean<Any?>>
}
