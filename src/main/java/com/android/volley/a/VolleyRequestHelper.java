/*
 * An eagerly built singleton that passes parseInPacket's arguments unchanged to a_2.getInstance()
 * and returns its result; it holds no state of its own.
 */
package com.android.volley.a;

/**
 * a_2 under its long names.
 */
public class VolleyRequestHelper {
    private static final VolleyRequestHelper INSTANCE = new VolleyRequestHelper();

    public static VolleyRequestHelper getInstance() {
        return INSTANCE;
    }

    public Object parseInPacket(String transcode, String jsonStr) {
        return a_2.getInstance().parseInPacket(transcode, jsonStr);
    }
}
