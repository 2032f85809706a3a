/*
 * Builds two Retrofit setups: a shared builder for API services, which gets its base URL on each
 * call, and a fixed Retrofit for download services. Both are created lazily on first use, so the
 * ARouter provider lookup and BaseApplication must be ready before the first getApiService call.
 * The API client carries the optional provider interceptor, a Chucker network interceptor and, in
 * test mode, relaxed certificate and hostname checks. The download client has only longer
 * timeouts.
 */
package com.solsalor.common.http

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.solsalor.common.ui.base.BaseApplication
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求
 */
object RetrofitHelper {
    //接口请求
    private val retrofitBuild: Retrofit.Builder by lazy { initRetrofitBuild() }
    //下载文件
    private val retrofitDownload: Retrofit by lazy { initRetrofit() }

    private fun initRetrofitBuild(): Retrofit.Builder {
        // The cast is to a nullable type, so a null result passes through and no extra interceptor
        // is added.
        val provider = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_common_/service").navigation() as INetInterceptor?
        val httpBuild = OkHttpClient.Builder().apply {
            this.readTimeout(30, TimeUnit.SECONDS)
            this.connectTimeout(4, TimeUnit.SECONDS)
            provider?.run {
                addInterceptor(this.interceptor)
            }
            // 测试环境信任所有证书
            if (BaseApplication.getInstance().isTest()) {
                val sslSocketFactory = createSSLSocketFactory()
                this.sslSocketFactory(sslSocketFactory, TrustAllManager())
                hostnameVerifier(TrustAllHostnameVerifier())
            }
            val chuckerInterceptor =
                ChuckerInterceptor.Builder(BaseApplication.getInstance())
                    .collector(ChuckerCollector(BaseApplication.getInstance()))
                    .maxContentLength(250000L)
                    .alwaysReadResponseBody(true).build()
            // As a network interceptor, Chucker sees each request as sent on the wire, after
            // application interceptors such as the provider's have run.
            addNetworkInterceptor(chuckerInterceptor)
        }
        // The OkHttpClient is built once here, so every service created from this builder shares
        // the same client and interceptors.
        return Retrofit.Builder().apply {
            client(httpBuild.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }

    private fun initRetrofit(): Retrofit {
        val httpBuild = OkHttpClient.Builder().apply {
            this.readTimeout(60L, TimeUnit.SECONDS)
            this.connectTimeout(10L, TimeUnit.SECONDS)
        }
        return Retrofit.Builder().apply {
            baseUrl("https://download.example/")
            client(httpBuild.build())
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }.build()
    }

    @Synchronized
    fun <T> getApiService(baseUrl: String, service: Class<T>): T {
        // baseUrl writes into the one shared builder before build, so the lock keeps two callers
        // from building with each other's URL.
        return retrofitBuild.baseUrl(baseUrl).build().create(service)
    }

    fun <T> getDownLoadService(service: Class<T>): T {
        return retrofitDownload.create(service)
    }
}
