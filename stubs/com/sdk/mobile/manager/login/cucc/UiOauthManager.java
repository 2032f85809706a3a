// Stand-in for the China Unicom (CUCC) auth SDK bundled with Shanyan (vendor AAR, not served).
// No carrier gateway can be reached here: login answers code 0 with fakeMobile/accessCode only when the
// system property yunque.shanyan.carrier=ok says the carrier answers, else onFailed(1, 302001, ...).
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

import org.json.JSONObject;

import java.util.UUID;

public class UiOauthManager {
    private static UiOauthManager instance;

    public static synchronized UiOauthManager getInstance(Context c) {
        if (instance == null) instance = new UiOauthManager();
        return instance;
    }

    public <T> void login(int timeoutSeconds, CallBack<T> cb) {
        String seq = UUID.randomUUID().toString();
        if (!"ok".equals(System.getProperty("yunque.shanyan.carrier"))) {
            cb.onFailed(1, 302001, "网络异常，运营商未应答", seq);
            return;
        }
        String n = System.getProperty("yunque.shanyan.phone", "");
        String masked = n.length() >= 11 ? n.substring(n.length() - 11, n.length() - 8) + "****" + n.substring(n.length() - 4) : "***********";
        try {
            @SuppressWarnings("unchecked")
            T body = (T) new JSONObject().put("fakeMobile", masked).put("accessCode", "CU" + seq.replace("-", "")).put("exp", 1800).toString();
            cb.onSuccess(0, "成功", 0, body, seq);
        } catch (Exception e) {
            cb.onFailed(1, 302002, e.toString(), seq);
        }
    }
}
