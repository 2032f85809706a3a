/*
 * Process-wide singleton that owns one OkHttp client and one Retrofit builder shared by every
 * service. doHttpDeal is the entry point behind commit(): it drops the request with a toast when
 * there is no network, points the shared builder at the service's base URL, builds Retrofit, and
 * subscribes an HttpResponse so the call runs on the IO scheduler and callbacks land on the
 * Android main thread. Because the base URL lives on the shared builder, it is set immediately
 * before each build.
 */
package com.renladex;

import com.torvoza.ApiService;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.constants.Contant;
import com.solsalor.http.RequestInterceptor;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.netchange.NetworkChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class HttpManager {

    /**
     * volatile is needed for the double-checked locking in getInstance to publish a fully
     * constructed instance to other threads.
     */
    private static volatile HttpManager instance=null;

    private Retrofit.Builder retrofitBuild;
    private OkHttpClient.Builder okHttpBuilder;

    /**
     * Read timeout of 30 s and connect timeout of 4 s apply to every request; RequestInterceptor
     * is an application interceptor, so it runs before the network-level Chucker interceptor.
     */
    private HttpManager(){
        okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpBuilder.connectTimeout(4, TimeUnit.SECONDS);
        okHttpBuilder.addInterceptor(new RequestInterceptor());

        // Chucker is added as a network interceptor, so it records traffic as sent on the wire,
        // keeps bodies up to 250,000 bytes, and reads response bodies even when the app does not
        // consume them.
        ChuckerInterceptor.Builder builder =
                new ChuckerInterceptor.Builder(BaseApplication.getInstance());
        builder.collector(new ChuckerCollector(BaseApplication.getInstance()));
        builder.maxContentLength(250000L);
        builder.alwaysReadResponseBody(true);
        ChuckerInterceptor chuckerInterceptor = builder.build();
        okHttpBuilder.addNetworkInterceptor(chuckerInterceptor);

        retrofitBuild=new Retrofit.Builder();
        // The client is built once here, so later changes to okHttpBuilder would not reach it.
        retrofitBuild.client(okHttpBuilder.build());
        retrofitBuild.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuild.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    }

    /**
     * 单例模式，唯一请求管理者
     */
    public static HttpManager getInstance(){
        if (instance==null){
            synchronized (HttpManager.class){
                if (instance==null){
                    instance=new HttpManager();
                }
            }
        }
        return instance;

    }

    /**
     * 统一处理请求操作
     * @param service
     */
    public void doHttpDeal(BaseService service){
        // Returning here means no HttpResponse is created, so none of the service's callbacks or
        // dialog hooks fire for this request.
        if(!NetworkChecker.isNetworkAvailable(YunqueApp.getApp())){
            CommonUtilsKt.INSTANCE.showToast("未检测到有效网络，请确认网络是否开启");
            return;
        }
        // Setting the URL on the shared builder right before building ties each Retrofit to this
        // service's base URL; the value then stays on the builder for the next caller.
        retrofitBuild.baseUrl(service.getBaseUrl());

        if(YunqueApp.getApp().getTopActivity() != null){
            // HttpResponse reads the service's listener and progress settings when constructed and
            // stores the Disposable back on the service in onSubscribe.
            service.getObservable(retrofitBuild.build())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                    .subscribe(new HttpResponse(service));
        }else{
            service.getObservable(retrofitBuild.build())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                    .subscribe(new HttpResponse(service));
        }
    }


    /**
     * Both overloads also overwrite the shared builder's base URL before building a fresh Retrofit
     * instance.
     */
    public ApiService getApiService(String baseUrl) {
        retrofitBuild.baseUrl(baseUrl);
        return retrofitBuild.build().create(ApiService.class);

    }

    public <T>T getApiService(String baseUrl, Class<T> clazz) {

        return retrofitBuild.baseUrl(baseUrl).build().create(clazz);
    }
}
