/*
 * Keeps one lazily created Volley request queue for the whole app and offers helpers that send
 * string-bodied requests or turn JSON text into objects. All three send methods follow the same
 * steps: check connectivity, then build the request, set a retry policy, tag it with its URL and
 * add it to the queue. They return 0 when offline and 1 once the request is queued. Packet parsing
 * builds a class name from the packet type and loads that class by reflection before
 * CommonInPacket parses the data into it.
 */
package com.android.volley.p;

import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.m;
import com.android.volley.toolbox.n;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.network.netchange.NetworkStateUtils;
import com.solsalor.yunque.utils.common.CommonUtils;

public class c {

    /**
     * Built once in the private constructor from the application context and shared by every send
     * method.
     */
    private RequestQueue requestQueue;
    private static c instance;

    private c(){
        requestQueue = Volley.newRequestQueue(YunqueApp.getApp().getApplicationContext());
    }

    /**
     * The instance is made on the first call and returned unchanged afterwards, so every caller
     * shares the same queue.
     */
    public static c getInstance(){
        if(instance == null){
            instance = new c();
        }
        return instance;
    }

    public Object parsePacketByType(String packetType, String data){
        // The type appears twice in the name, once lower-cased as the package suffix: "Abc" gives
        // com.solsalor.yunque.entity.transcode.yunqueabc.InPacketAbcEntity.
        String className = String.format("com.solsalor.yunque.entity.transcode.yunque%s.InPacket%sEntity",packetType.toLowerCase(),packetType);
        try {
            return parseByClassName(data,className);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Wraps the JSON in CommonInPacket and parses it into the class loaded from the given path. A
     * failure is printed and then rethrown unchanged.
     */
    public static Object parseByClassName(String jsonValue,String classpath) throws Exception{
        CommonInPacket packetInData = new CommonInPacket(jsonValue);
        try{
            return packetInData.parseData(Class.forName(classpath));
        }catch(Exception ex){
            ex.printStackTrace();
            throw  ex;
        }
    }

    /**
     * volley 静默请求
     * @param requestMethod
     * @param url
     * @param bodyString
     * @param successMethod
     * @return
     */
    public int sendRequestSilently(final int requestMethod, String url, String bodyString, Response.Listener<String> successMethod) {
        // When offline the user sees a toast, 0 is returned and nothing is queued.
        if (!NetworkStateUtils.isNetworkConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }
        // The listener is empty, so a failed request gives the caller no callback at all.
        Response.ErrorListener errorMethod = error -> {
        };
        n request = new n(requestMethod, url, bodyString, successMethod, errorMethod);
        // Timeout is 20000 ms with up to 2 retries, and the backoff multiplier of 1.0 keeps every
        // attempt at 20 s.
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                2, 1.0f));
        // Tagging by URL lets the queue's cancelAll(tag) cancel every pending request sent to that
        // URL.
        request.setTag(url);
        requestQueue.add(request);

        // Below API 21 the queue is started again here, after the request has been added.
        if (Build.VERSION.SDK_INT < 21) {
            requestQueue.start();
        }
        return 1;
    }

    /**
     * Same as sendRequestSilently but passes the caller's error listener through, so failures are reported.
     */
    public int sendRequest(final int requestMethod, String url, String bodyString, Response.Listener<String> successMethod,Response.ErrorListener errorMethod) {
        if (!NetworkStateUtils.isNetworkConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }
        n request = new n(requestMethod, url, bodyString, successMethod, errorMethod);
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                2, 1.0f));
        request.setTag(url);
        requestQueue.add(request);

        if (Build.VERSION.SDK_INT < 21) {
            requestQueue.start();
        }
        return 1;
    }

    /**
     * Same flow as sendRequestSilently but builds an m request instead of an n request; errors are likewise
     * swallowed.
     */
    public int sendJsonRequest(final int requestMethod, String url, String bodyString, Response.Listener<String> successMethod) {
        if (!NetworkStateUtils.isNetworkConnected(YunqueApp.getApp())) {
            CommonUtils.showToast("当前网络已断开");
            return 0;
        }
        Response.ErrorListener errorMethod = error -> {
        };
        m request = new m(requestMethod, url, bodyString, successMethod, errorMethod);
        request.setRetryPolicy(new DefaultRetryPolicy(20000,
                2, 1.0f));
        request.setTag(url);
        requestQueue.add(request);

        if (Build.VERSION.SDK_INT < 21) {
            requestQueue.start();
        }
        return 1;
    }

    /**
     * Returns null when Gson throws on malformed JSON or a type mismatch, so callers cannot tell a
     * failure from a null result.
     */
    public <T> T fromJson(String json, Class<T> cls) {
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
        }
        return null;
    }
}
