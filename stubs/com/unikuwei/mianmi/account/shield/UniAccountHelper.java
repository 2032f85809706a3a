// Stand-in for the China Unicom (WO) shield auth SDK bundled with Shanyan (vendor AAR, not served).
// No carrier gateway can be reached here: login answers resultCode 0 with mobile/accessCode only when the
// system property yunque.shanyan.carrier=ok says the carrier answers, else resultCode 1.
package com.unikuwei.mianmi.account.shield;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();
    private Context context;
    private String appId, appKey;
    private boolean networkHeld;

    public static UniAccountHelper getInstance() { return INSTANCE; }

    public void init(Context c, String appId, String appKey) { context = c; this.appId = appId; this.appKey = appKey; }

    /**
     * timeoutMs is ignored and the listener is called before login returns, on the caller's
     * thread; the carrier SDK answers only after a network round trip.
     */
    public void login(int timeoutMs, ResultListener l) {
        networkHeld = true;
        JSONObject r = new JSONObject();
        try {
            if ("ok".equals(System.getProperty("yunque.shanyan.carrier"))) {
                String n = System.getProperty("yunque.shanyan.phone", "");
                String masked = n.length() >= 11 ? n.substring(n.length() - 11, n.length() - 8) + "****" + n.substring(n.length() - 4) : "***********";
                String data = new JSONObject().put("mobile", masked).put("accessCode", "WO" + UUID.randomUUID().toString().replace("-", "")).toString();
                r.put("resultCode", 0).put("resultMsg", "成功").put("resultData", data);
            } else {
                r.put("resultCode", 1).put("resultMsg", "网络异常，运营商未应答").put("resultData", "");
            }
        } catch (Exception ignored) {
        }
        l.onResult(r.toString());
    }

    public void releaseNetwork() { networkHeld = false; }
}
