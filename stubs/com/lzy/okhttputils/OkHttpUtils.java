// Stand-in for okhttputils 1.x (com.lzy.net:okhttputils, not served): the entry point, over OkHttp 3.14.
package com.lzy.okhttputils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    public static final int DEFAULT_MILLISECONDS = 60000;
    private static Application context;
    private static volatile OkHttpUtils instance;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient client;

    private OkHttpUtils() {
        client = new OkHttpClient.Builder().connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS).build();
    }

    public static void init(Application app) { context = app; }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("call OkHttpUtils.init(Application) first");
        return context;
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) synchronized (OkHttpUtils.class) { if (instance == null) instance = new OkHttpUtils(); }
        return instance;
    }

    public Handler getDelivery() { return delivery; }
    public OkHttpClient getOkHttpClient() { return client; }
    public OkHttpUtils setOkHttpClient(OkHttpClient c) { client = c; return this; }

    public static GetRequest get(String url) { return new GetRequest(url); }
    public static PostRequest post(String url) { return new PostRequest(url); }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call c : client.dispatcher().queuedCalls()) if (tag.equals(c.request().tag())) c.cancel();
        for (Call c : client.dispatcher().runningCalls()) if (tag.equals(c.request().tag())) c.cancel();
    }
}
