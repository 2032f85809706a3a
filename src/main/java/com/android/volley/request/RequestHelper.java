/*
 * A lazily created singleton. Every method hands its arguments unchanged to c.getInstance() and
 * returns that result, so parsing and sending behave exactly as c's methods do.
 */
package com.android.volley.request;

import com.android.volley.Response;
import com.android.volley.p.c;

/**
 * The app's process-wide Volley helper under the name most callers use. It hands each call on to
 * com.android.volley.p.c, which holds the one request queue, the retry policy and the parsing.
 */
public class RequestHelper {
    private static RequestHelper instance;

    /**
     * The constructor is package-private, so getInstance's single instance holds only as long as
     * no code in this package constructs its own.
     */
    RequestHelper() {
    }

    /**
     * Being synchronized makes the null check and the creation atomic, so concurrent first calls
     * still share one instance.
     */
    public static synchronized RequestHelper getInstance() {
        if (instance == null) instance = new RequestHelper();
        return instance;
    }

    /**
     * For "Login" parses com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;
     * null when the class is missing or the text does not parse.
     */
    public Object parsePacketByType(String packetType, String data) {
        return c.getInstance().parsePacketByType(packetType, data);
    }

    /**
     * Only another name for parsePacketByType, with the same packet types and the same null
     * results.
     */
    public Object parseInPacket(String packetType, String data) {
        return parsePacketByType(packetType, data);
    }

    /**
     * A typed parse passed to c.fromJson; T is whatever cls names, so callers need no cast.
     */
    public <T> T fromJson2(String json, Class<T> cls) {
        return c.getInstance().fromJson(json, cls);
    }

    /** Errors are dropped. */
    public int sendRequestSilently(int method, String url, String body, Response.Listener<String> listener) {
        return c.getInstance().sendRequestSilently(method, url, body, listener);
    }

    public int sendRequest(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        return c.getInstance().sendRequest(method, url, body, listener, errorListener);
    }

    /** Errors are dropped. */
    public int sendJsonRequest(int method, String url, String body, Response.Listener<String> listener) {
        return c.getInstance().sendJsonRequest(method, url, body, listener);
    }
}
