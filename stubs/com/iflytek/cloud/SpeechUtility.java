// Stand-in for iFlytek MSC (vendor Msc.jar, not served): the SDK handle made from "key=value,..." init params.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final Context context;
    private final HashMap<String, String> params = new HashMap<>();

    /**
     * This stub only keeps the context and the parsed params, while the MSC library's
     * createUtility also sets up its speech engine.
     */
    private SpeechUtility(Context context, String initParams) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (initParams != null) for (String kv : initParams.split(",")) {
            int i = kv.indexOf('=');
            if (i > 0) params.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
        }
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility(context, params);
        return utility;
    }

    public static SpeechUtility getUtility() { return utility; }
    public String getParameter(String key) { return params.get(key); }
    Context getContext() { return context; }

    public boolean destroy() {
        synchronized (SpeechUtility.class) { utility = null; }
        return true;
    }
}
