package com.android.volley.request;

import com.android.volley.Response;

/**
 * RequestHelper under the short names most callers use: c() the instance, b parse by function name,
 * f Gson, g silent send, h send with an error listener, i silent send of a JSON request.
 */
public class c {
    private static c instance;
    private final RequestHelper helper = RequestHelper.getInstance();

    public static synchronized c c() {
        if (instance == null) instance = new c();
        return instance;
    }

    public Object b(String packetType, String data) {
        return helper.parsePacketByType(packetType, data);
    }

    public <T> T f(String json, Class<T> cls) {
        return helper.fromJson2(json, cls);
    }

    public int g(int method, String url, String body, Response.Listener<String> listener) {
        return helper.sendRequestSilently(method, url, body, listener);
    }

    public int h(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        return helper.sendRequest(method, url, body, listener, errorListener);
    }

    public int i(int method, String url, String body, Response.Listener<String> listener) {
        return helper.sendJsonRequest(method, url, body, listener);
    }
}
