// Stand-in for the China Mobile (CMCC) number-auth SDK bundled with Shanyan (vendor AAR, not served).
// No carrier gateway can be reached here: the carrier answers only when the system property
// yunque.shanyan.carrier=ok says so (masked number from yunque.shanyan.phone or the SIM's line number),
// else every call fails with resultCode 200022.
package com.cmic.gen.sdk.auth;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import java.util.UUID;

public class GenAuthnHelper {
    private static GenAuthnHelper instance;
    private final Context context;
    private long overTime = 8000;
    private String lastSecurityPhone = "";

    private GenAuthnHelper(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    public static synchronized GenAuthnHelper getInstance(Context c) {
        if (instance == null) instance = new GenAuthnHelper(c);
        return instance;
    }

    /**
     * In this stub the value is only stored and returned and answer never reads it, so no call
     * times out; the China Mobile SDK uses it as its request timeout.
     */
    public void setOverTime(long ms) { overTime = ms; }

    public long getOverTime() { return overTime; }

    /** Pre-fetch: 103000 with the masked number when the carrier answers. */
    public void getPhoneInfo(String appId, String appKey, GenTokenListener l) {
        answer(l, 3000, false);
    }

    /** Login: 103000 with a one-time token when the carrier answers. */
    public void loginAuth(String appId, String appKey, GenTokenListener l) {
        answer(l, 3001, true);
    }

    /** The masked number of the last answered request. */
    public String getLastSecurityPhone() { return lastSecurityPhone; }

    /**
     * The body is empty in this stub, so nothing closes; in the China Mobile SDK this call closes
     * its authorization page.
     */
    public void quitAuthActivity() {
    }

    private void answer(GenTokenListener l, int requestCode, boolean token) {
        JSONObject r = new JSONObject();
        try {
            if (carrierAnswers()) {
                lastSecurityPhone = maskedNumber(context);
                r.put("resultCode", "103000").put("desc", "true").put("securityphone", lastSecurityPhone);
                if (token) r.put("token", "CM" + UUID.randomUUID().toString().replace("-", ""));
            } else {
                r.put("resultCode", "200022").put("desc", "网络异常，运营商未应答");
            }
        } catch (Exception ignored) {
        }
        if (l != null) l.onGetTokenComplete(requestCode, r);
    }

    static boolean carrierAnswers() { return "ok".equals(System.getProperty("yunque.shanyan.carrier")); }

    static String maskedNumber(Context c) {
        String n = System.getProperty("yunque.shanyan.phone");
        if (n == null) {
            try {
                n = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            } catch (Exception ignored) {
            }
        }
        if (n == null) n = "";
        return n.length() >= 11 ? n.substring(n.length() - 11, n.length() - 8) + "****" + n.substring(n.length() - 4) : "***********";
    }
}
