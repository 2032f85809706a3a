/*
 * Only passes its five arguments to m's constructor, so its wire form, UTF-8 body and String
 * delivery are exactly m's.
 */
package com.android.volley.toolbox;

import com.android.volley.Response;

/**
 * The app's silent String request (the Volley helpers' g): same wire form as m.
 */
public class n extends m {
    public n(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
