/*
 * Wraps one Volley request queue to send string and JSON requests and to turn JSON replies into
 * entity objects. Each send method first checks connectivity, showing a toast and returning 0 when
 * offline; otherwise it queues an m or l built from its arguments, with a retry policy and the URL
 * as tag, and returns 1. Parsing goes either through JsonResponse with a class resolved by name or
 * through Gson. The queue is created once, from the application context, on the first getInstance
 * call.
 */
package com.android.volley.a;

import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.l;
import com.android.volley.toolbox.m;
import com.google.gson.Gson;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.response.parser.JsonResponse;
import com.solsalor.yunque.network.netchange.NetChangeChecker;
import com.solsalor.yunque.utils.common.CommonUtils;

public class a_2 {
    private RequestQueue requestQueue;
    /**
     * Initial per-attempt timeout in milliseconds shared by every send method.
     */
    final int timeoutMs = 20000;
    //单例
    private static a_2 instance;

    /**
     * Builds the instance lazily on first call; later calls return the same object and so the same
     * queue.
     */
    public static a_2 getInstance() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;

    }

    private a_2() {
        requestQueue = Volley.newRequestQueue(YunqueApp.getApp().getApplicationContext());
    }

    /**
     * A class name that cannot be found or a failed parse prints the stack trace and rethrows to
     * the caller.
     */
    public static Object parseByClassName(String jsonStr, String className) throws Exception {
        JsonResponse jsonResponse = new JsonResponse<>(jsonStr);
        try {
            return jsonResponse.parseData(Class.forName(className));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    /**
     * Failures are routed to onRequestError, since this overload takes no error listener.
     */
    public int sendRequest(int method, String url, final String requestMsg, Response.Listener<String> responseListener) {

        if (!NetChangeChecker.isConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }

        Response.ErrorListener errorListener = error -> onRequestError(error);

        m stringRequest = new m(method, url, requestMsg, responseListener, errorListener);
        // With two retries and backoff multiplier 1.0, the timeout doubles on each retry, so
        // attempts wait 20 s, 40 s, then 80 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 2, 1.0F));
        // Requests to the same URL share a tag.
        stringRequest.setTag(url);

        requestQueue.add(stringRequest);

        // start the queue explicitly below API 21
        if (Build.VERSION.SDK_INT < 21) {
            requestQueue.start();
        }
        return 1;
    }


    /**
     * Same flow as the other overload, but the caller's error listener receives failures.
     */
    public int sendRequest(int method, String url, final String requestMsg, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {

        if (!NetChangeChecker.isConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }

        m stringRequest = new m(method, url, requestMsg, responseListener, errorListener);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 2, 1.0F));
        stringRequest.setTag(url);

        requestQueue.add(stringRequest);
        if (Build.VERSION.SDK_INT < 21)
            requestQueue.start();
        return 1;
    }

    /**
     * Returns null when Gson throws, so a null result can mean malformed JSON or a JSON null.
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return new Gson().fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 反射到报文
     */
    public Object parseInPacket(String transcode, String jsonStr) {
        // For transcode "AB12" the class looked up is
        // com.solsalor.yunque.entity.transcode.yunqueab12.InPacketAB12Entity; any failure yields
        // null.
        String className = String.format("com.solsalor.yunque.entity.transcode.yunque%s.InPacket%sEntity", transcode.toLowerCase(), transcode);
        // Any exception becomes null here; parseByClassName has already printed its trace.
        try {
            return parseByClassName(jsonStr, className);
        } catch (Exception e) {
        }
        return null;
    }

    public int sendJsonRequest(int method, String url, final String jsonRequest, Response.Listener<String> responseListener) {

        if (!NetChangeChecker.isConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }

        Response.ErrorListener errorListener = error -> onJsonRequestError(error);

        l jsonRequestObj = new l(method, url, jsonRequest, responseListener, errorListener);
        jsonRequestObj.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 2, 1.0F));
        jsonRequestObj.setTag(url);

        requestQueue.add(jsonRequestObj);

        // start the queue explicitly below API 21
        if (Build.VERSION.SDK_INT < 21) {
            requestQueue.start();
        }

        return 1;
    }

    private static void onJsonRequestError(VolleyError error) {

    }

    private static void onRequestError(VolleyError error) {
    }

}
