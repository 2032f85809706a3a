/*
 * A Volley request whose body is the given text encoded as UTF-8 and whose response bytes are
 * decoded to a String, then delivered to the listener unless cancel has cleared it.
 */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.Charset;

/**
 * The app's request in Volley's namespace: sends a String body (JSON text) and hands the answer
 * back as a String.
 */
public class m extends Request<String> {
    private final String body;
    private Response.Listener<String> listener;

    public m(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body gives null instead of failing inside getBytes.
        return body == null ? null : body.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The charset comes from the response's Content-Type header, falling back to UTF-8 when
        // the header names none; cache headers are parsed so Volley can cache the answer.
        String text = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")));
        return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) listener.onResponse(response);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Clearing the listener after super.cancel means a response already parsed is never
        // delivered; the null check in deliverResponse relies on this.
        listener = null;
    }
}
