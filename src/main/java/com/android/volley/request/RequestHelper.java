package com.android.volley.request;

import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.m;
import com.android.volley.toolbox.n;
import com.google.gson.Gson;
import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.netchange.NetworkStateUtils;
import com.solsalor.yunque.utils.common.CommonUtils;

/**
 * The app's process-wide Volley helper: one request queue, String bodies, answers parsed into the
 * InPacket entity named by a function name.
 */
public class RequestHelper {
    private static final int TIMEOUT_MS = 20000;
    private static RequestHelper instance;
    private final RequestQueue queue;

    RequestHelper() {
        queue = Volley.newRequestQueue(YunqueApp.getApp().getApplicationContext());
    }

    public static synchronized RequestHelper getInstance() {
        if (instance == null) instance = new RequestHelper();
        return instance;
    }

    /**
     * For "Login" parses com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;
     * null when the class is missing or the text does not parse.
     */
    public Object parsePacketByType(String packetType, String data) {
        String className = String.format("com.solsalor.yunque.entity.transcode.yunque%s.InPacket%sEntity", packetType.toLowerCase(), packetType);
        try {
            return new CommonInPacket<Object>(data).parseData(Class.forName(className));
        } catch (Exception e) {
            return null;
        }
    }

    public Object parseInPacket(String packetType, String data) {
        return parsePacketByType(packetType, data);
    }

    public <T> T fromJson2(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Queues the request and returns 1; offline it shows a toast and returns 0.
     */
    private int send(Request<String> request) {
        if (!NetworkStateUtils.isNetworkConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 2, 1.0f));
        request.setTag(request.getUrl());
        queue.add(request);
        if (Build.VERSION.SDK_INT < 21) queue.start();
        return 1;
    }

    /** Errors are dropped. */
    public int sendRequestSilently(int method, String url, String body, Response.Listener<String> listener) {
        return send(new n(method, url, body, listener, error -> { }));
    }

    public int sendRequest(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        return send(new n(method, url, body, listener, errorListener));
    }

    /** Errors are dropped. */
    public int sendJsonRequest(int method, String url, String body, Response.Listener<String> listener) {
        return send(new m(method, url, body, listener, error -> { }));
    }
}
