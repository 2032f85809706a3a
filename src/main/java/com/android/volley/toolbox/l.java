/*
 * Adds nothing to m: the constructor passes all five arguments straight up, so the content type,
 * UTF-8 body and String parsing are all m's.
 */
package com.android.volley.toolbox;

import com.android.volley.Response;

/**
 * The app's JSON-body request (a_2.sendJsonRequest): a JSON text body, the answer handed back as a String.
 */
public class l extends m {
    public l(int method, String url, String jsonRequest, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
