// Stand-in for the China Mobile (CMCC) number-auth SDK bundled with Shanyan (vendor AAR, not served):
// hands a request's result (code, description, optional data) to its callback as the SDK's JSON.
package com.cmic.gen.sdk.auth;

import android.content.Context;

import com.cmic.gen.sdk.AuthCallback;

import org.json.JSONObject;

public class AuthClient {
    private static AuthClient instance;

    public static synchronized AuthClient getInstance(Context context) {
        if (instance == null) instance = new AuthClient();
        return instance;
    }

    public void callBackResult(String resultCode, String desc, AuthCallback callback, JSONObject data) {
        JSONObject r = new JSONObject();
        try {
            r.put("resultCode", resultCode).put("desc", desc);
            if (data != null) r.put("data", data);
            if (!callback.getErrorRecord().exceptions.isEmpty()) r.put("errors", callback.getErrorRecord().exceptions.size());
        } catch (Exception ignored) {
        }
        callback.onResult(resultCode, desc, r);
    }
}
