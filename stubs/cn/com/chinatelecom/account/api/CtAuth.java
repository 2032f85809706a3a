// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served).
// No carrier gateway can be reached here: requestPreLogin answers result 0 with number/accessCode/gwAuth
// only when the system property yunque.shanyan.carrier=ok says the carrier answers, else result -8001.
package cn.com.chinatelecom.account.api;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public class CtAuth {
    public static Context mContext;
    private static final CtAuth INSTANCE = new CtAuth();
    private String appId;

    public static CtAuth getInstance() { return INSTANCE; }

    public void init(Context context, String appId, String appSecret) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    /**
     * The CtSetting timeouts are never read here, while the real SDK applies them to its gateway
     * request.
     */
    public void requestPreLogin(CtSetting setting, ResultListener l) {
        JSONObject r = new JSONObject();
        try {
            if ("ok".equals(System.getProperty("yunque.shanyan.carrier"))) {
                String id = UUID.randomUUID().toString().replace("-", "");
                r.put("result", 0).put("msg", "成功").put("data", new JSONObject().put("number", masked())
                        .put("accessCode", "CT" + id).put("gwAuth", id.substring(0, 16)).put("expiredTime", 3600));
            } else {
                r.put("result", -8001).put("msg", "网络异常，运营商未应答");
            }
        } catch (Exception ignored) {
        }
        if (l != null) l.onResult(r.toString());
    }

    private static String masked() {
        String n = System.getProperty("yunque.shanyan.phone", "");
        return n.length() >= 11 ? n.substring(n.length() - 11, n.length() - 8) + "****" + n.substring(n.length() - 4) : "***********";
    }
}
