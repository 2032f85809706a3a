/*
 * Turns an access token from the one-key login page into the encrypted token JSON and hands it to
 * OpenLoginAuthTask's callback. getOneKeyLoginStatus splits the type marker off the token, clears
 * the ToolUtils cache and calls buildAndSendToken. That method reads cached prefs values, encrypts
 * a JSON payload with a key and IV derived from the secret given to init, and reports success with
 * code 1000 or failure with code 1014. init must run first, since context and secret are only set
 * there. When isFinish is true, the ShanYanOneKeyActivity held in its static weak reference is
 * finished before either report.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.SharedPrefsUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils2;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;
import com.sdk.base.api.ToolUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class OneKeyLoginTask {
    /**
     * Lazily created singleton; volatile so the double-checked creation in getInstance publishes a
     * fully built object to other threads.
     */
    private static volatile OneKeyLoginTask instance = null;
    private Context context;
    private String secret;

    public static OneKeyLoginTask getInstance() {
        if (instance == null) {
            synchronized (OpenLoginAuthTask.class) {
                if (instance == null) {
                    instance = new OneKeyLoginTask();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the payload from prefs ("rp", "DID", "uuid") plus the token and unique id, encrypts
     * it, and wraps it as {"token": ...}. tagType is the first character split off by
     * getOneKeyLoginStatus; startProcess is taken here and passed on as the process time of the
     * report.
     */
    private void buildAndSendToken(String tagType, String operator, String accessToken, String uniqueId, boolean isFinish, long startWall, long startTime) {
        long startProcess = SystemClock.uptimeMillis();
        try {
            String r7 = SharedPrefsUtils.getString(context, "rp", "");
            String ro = SharedPrefsUtils.getString(context, "ro", "");
            JSONObject preTokenJson = new JSONObject();
            preTokenJson.put("ap", r7);
            preTokenJson.put("tk", accessToken);
            preTokenJson.put("au", uniqueId);
            preTokenJson.put("dd", SharedPrefsUtils.getString(context, "DID", ""));
            preTokenJson.put("ud", SharedPrefsUtils.getString(context, "uuid", ""));
            preTokenJson.put("vs", "2.3.6.0");
            preTokenJson.put("tp", "0");
            if (tagType.equals("2")) {
                preTokenJson.put("nlt", "1");
            }
            // The hash string is split into a 16-character key and an IV made of the remaining
            // characters; a hash shorter than 16 characters makes substring throw, which lands in
            // the catch below and is reported as 1014.
            String keyStr = CryptoUtils.hashKey(secret);
            String key = keyStr.substring(0, 16);
            String iv = keyStr.substring(16);
            byte[] encrypted = CryptoUtils.encrypt(preTokenJson.toString().getBytes("utf-8"), key, iv);
            // Flag value 11 is Base64.URL_SAFE | NO_WRAP | NO_PADDING (8+2+1), so the token
            // contains no '+', '/', '=' or line breaks.
            String preToken = Base64.encodeToString(encrypted, 11);
            JSONObject finalToken = new JSONObject();
            String fullToken;
            // Example: tagType "2", rp "abc" and ro "1" give "A2abc-<preToken>"; any other ro
            // value gives "A2-<preToken>".
            if (StringUtils2.isNotEmpty(ro) && ro.equals("1")) {
                fullToken = "A" + tagType + r7 + "-" + preToken;
            } else {
                fullToken = "A" + tagType + "-" + preToken;
            }
            finalToken.put("token", fullToken);
            LogUtils2.debug("ProcessShanYanLogger", "pre token", preTokenJson);
            // The login page is closed before the success callback fires, so the callback never
            // runs while the page is still shown.
            if (isFinish) {
                finishOneKeyActivity();
            }
            SharedPrefsUtils.putLong(context, "timeend", 0L);
            OpenLoginAuthTask.getInstance().reportSuccess(
                    1000,
                    operator,
                    finalToken.toString(),
                    accessToken,
                    startProcess,
                    startWall,
                    startTime
            );
        } catch (Exception e) {
            // Any failure while building the token (JSON, UTF-8 encoding, crypto, key split) ends
            // here; the page is still closed when isFinish is set, so it does not stay open after
            // the error.
            e.printStackTrace();
            if (isFinish) {
                finishOneKeyActivity();
            }
            LogUtils2.error("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            OpenLoginAuthTask.getInstance().reportError(
                    1014,
                    operator,
                    StringUtils2.formatResult(1014, e.getClass().getSimpleName(),
                            "getMobileNum--Exception_e=" + e.toString()),
                    3,
                    "1014",
                    e.getClass().getSimpleName(),
                    startProcess,
                    startWall,
                    startTime
            );
        }
    }

    private void finishOneKeyActivity() {
        // The static reference may be unset or already cleared by garbage collection; both cases
        // are checked before finish is called.
        WeakReference<ShanYanOneKeyActivity> actRef = ShanYanOneKeyActivity.activityRef;
        if (actRef != null && actRef.get() != null) {
            ShanYanOneKeyActivity.activityRef.get().finish();
        }
    }

    public void init(Context ctx, String secretKey) {
        this.context = ctx;
        this.secret = secretKey;
    }

    public void getOneKeyLoginStatus(String operator, String accessToken, String uniqueId, boolean isFinish, long startWall, long startTime) {
        LogUtils2.debug("ProcessShanYanLogger", "_getOneKeyLoginStatus_isFinish=" + isFinish);
        // An empty token is reported as 1014 with the message meaning "accessToken is empty", and
        // its process time is taken at the moment of failure. For a token such as "2XYZ", the
        // branch below uses "2" as the type and "XYZ" as the token; type "2" also adds "nlt":"1"
        // to the payload.
        if (StringUtils2.isNotEmpty(accessToken)) {
            // 首字符为类型标记，其余为 token
            String tipType = accessToken.substring(0, 1);
            String tokenOnly = accessToken.substring(1);
            ToolUtils.clearCache(context);
            buildAndSendToken(tipType, operator, tokenOnly, uniqueId, isFinish, startWall, startTime);
        } else {
            OpenLoginAuthTask.getInstance().reportError(
                    1014,
                    operator,
                    StringUtils2.formatResult(1014, "accessToken为空", "getOneKeyLoginStatus--accessToken为空"),
                    3,
                    "1014",
                    "accessToken为空",
                    SystemClock.uptimeMillis(),
                    startWall,
                    startTime
            );
        }
    }
}
