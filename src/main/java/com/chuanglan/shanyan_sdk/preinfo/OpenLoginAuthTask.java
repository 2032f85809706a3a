/*
 * Drives the carrier authorization page and turns its outcome into calls on one shared
 * ResultCallback. openLoginAuth checks the network and the SdkHolder.openAuthEnabled gate and
 * starts the statistics flow. startOpenLoginAuth consumes that gate and, on an executor thread,
 * routes CUCC and CTCC to an auth activity built from cached prelogin values, and every other
 * carrier to the GenAuthnHelper loginAuth call. A successful CMCC token is encrypted by
 * fetchPreToken with the key from init. Every outcome ends in reportSuccess or reportError, which
 * OneKeyLoginTask also calls. init and setCallback must run first; without a callback, results are
 * dropped.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.chuanglan.shanyan_sdk.SdkHolder;
import com.chuanglan.shanyan_sdk.report.StatisticsReporter;
import com.chuanglan.shanyan_sdk.utils.ActionUtils;
import com.chuanglan.shanyan_sdk.utils.CryptoUtils;
import com.chuanglan.shanyan_sdk.utils.IdUtils;
import com.chuanglan.shanyan_sdk.utils.LogUtils2;
import com.chuanglan.shanyan_sdk.utils.NetworkUtils;
import com.chuanglan.shanyan_sdk.utils.SharedPrefsUtils;
import com.chuanglan.shanyan_sdk.utils.StringUtils2;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;

/**
 * 调取三家授权页
 */
public class OpenLoginAuthTask {
    /**
     * Singleton instance, created once by the double-checked locking in getInstance; volatile
     * makes the finished object visible across threads.
     */
    private static volatile OpenLoginAuthTask instance = null;
    private ResultCallback callback;
    private Context context;
    private GenAuthnHelper authHelper;
    private String cryptoKey;
    public static boolean sdkEnabled = false;

    private OpenLoginAuthTask() {

    }

    public static OpenLoginAuthTask getInstance() {
        if (instance == null) {
            synchronized (OpenLoginAuthTask.class) {
                if (instance == null) {
                    instance = new OpenLoginAuthTask();
                }
            }
        }
        return instance;
    }

    /**
     * Same token layout as OneKeyLoginTask.buildAndSendToken, but the payload carries no "au" or
     * "nlt" entry. at is "1" or "5" as chosen by requestCmccToken. Here success is reported before
     * the CMCC auth page is quit, whereas the one-key path closes its page first.
     */
    private void fetchPreToken(String CurrentCarrier, String at, String accessCode, boolean z7, long startProcessMillis, long startWallMillis, long startMillis) {
        try {
            String r7Value = SharedPrefsUtils.getString(context, "rp", "");
            String ro = SharedPrefsUtils.getString(context, "ro", "");
            JSONObject tokenPayload = new JSONObject();
            tokenPayload.put("ap", r7Value);
            tokenPayload.put("tk", accessCode);
            tokenPayload.put("dd", SharedPrefsUtils.getString(context, "DID", ""));
            tokenPayload.put("ud", SharedPrefsUtils.getString(context, "uuid", ""));
            tokenPayload.put("vs", "2.3.6.0");
            tokenPayload.put("tp", "0");
            // The first 16 characters of the hash are the key and the rest are the IV; a shorter
            // hash throws and is reported as 1014 by the catch below.
            String keyString = CryptoUtils.hashKey(cryptoKey);
            String key = keyString.substring(0, 16);
            String iv = keyString.substring(16);
            byte[] encryptedBytes = CryptoUtils.encrypt(tokenPayload.toString().getBytes("utf-8"), key, iv);
            String encryptedToken = Base64.encodeToString(encryptedBytes, 11);
            JSONObject tokenResult = new JSONObject();
            boolean useInnerToken = StringUtils2.isNotEmpty(ro) && ro.equals("1");
            // Example: at "1", rp "abc" and ro "1" give "A1abc-<encrypted>"; otherwise the stored
            // token is "A1-<encrypted>". The long form is built either way but only used when ro
            // is "1".
            String finalToken = "A" + at + r7Value + "-" + encryptedToken;
            tokenResult.put("token", useInnerToken ? finalToken : "A" + at + "-" + encryptedToken);
            LogUtils2.debug("ProcessShanYanLogger", "pre token", tokenPayload);
            SharedPrefsUtils.putLong(context, "timeend", 0L);
            // 回调处理逻辑
            reportSuccess(1000, CurrentCarrier, tokenResult.toString(), accessCode, startProcessMillis, startWallMillis, startMillis);
            if (z7) {
                if (authHelper != null) {
                    authHelper.quitAuthActivity();
                }
            }
        } catch (Exception e) {
            LogUtils2.error("ExceptionShanYanTask", "getMobileNum Exception_e=", e);
            reportError(1014, CurrentCarrier, StringUtils2.formatResult(1014, e.getClass().getSimpleName(), "getMobileNum" + "--" + "Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), startProcessMillis, startWallMillis, startMillis);
            if (z7) {
                if (authHelper != null) {
                    authHelper.quitAuthActivity();
                }
            }
        }
    }

    /**
     * The page opens only when number, access code and gwAuth are all cached; if any is empty, for
     * example a missing gwAuth, the statistics flow is restarted for "CTCC" instead and no auth
     * page is shown.
     */
    private void startCtccAuth(String CurrentCarrier, boolean z7, long startProcessMillis, long startWallMillis, long startMillis) {

        String number = SharedPrefsUtils.getString(context, "ctcc_number", "");
        String accessCode = SharedPrefsUtils.getString(context, "ctcc_accessCode", "");
        String gwAuth = SharedPrefsUtils.getString(context, "ctcc_gwAuth", "");
        if (StringUtils2.isNotEmpty(number) && StringUtils2.isNotEmpty(accessCode) && StringUtils2.isNotEmpty(gwAuth)) {
            StatisticsReporter.getInstance().markAuthStart();
            ActionUtils.openAuthActivity(context, "CTCC", accessCode, number, gwAuth, z7, startProcessMillis, startWallMillis, startMillis);
        } else {
            StatisticsReporter.getInstance().startAuthFlow(3, "CTCC", startWallMillis, startMillis);
        }
    }

    /**
     * Needs the cached masked mobile and access code; gwAuth is passed as an empty string because
     * this branch has none. If either value is empty, the statistics flow is restarted for "CUCC".
     */
    private void startCuccAuth(String CurrentCarrier, boolean z7, long startProcessMillis, long startWallMillis, long startMillis) {

        String phone = SharedPrefsUtils.getString(context, "cucc_fakeMobile", "");
        String accessCode = SharedPrefsUtils.getString(context, "cucc_accessCode", "");
        if (StringUtils2.isNotEmpty(phone) && StringUtils2.isNotEmpty(accessCode)) {
            StatisticsReporter.getInstance().markAuthStart();
            ActionUtils.openAuthActivity(context, "CUCC", accessCode, phone, "", z7, startProcessMillis, startWallMillis, startMillis);
        } else {
            StatisticsReporter.getInstance().startAuthFlow(3, "CUCC", startWallMillis, startMillis);
        }
    }

    /**
     * Null-safe, so a flow started before setCallback simply skips the start notification.
     */
    private void onAuthStart() {
        if (callback != null) {
            callback.onStart();
        }
    }

    /**
     * Unlike the CTCC and CUCC branches, no cached values are checked here; the token is requested
     * live from GenAuthnHelper.
     */
    private void startCmccAuth(String CurrentCarrier, boolean z7, long startProcessMillis, long startWallMillis, long startMillis) {
        StatisticsReporter.getInstance().markAuthStart();
        requestCmccToken(CurrentCarrier, z7, startProcessMillis, startWallMillis, startMillis);
    }

    private void requestCmccToken(String CurrentCarrier, boolean z7, long startProcessMillis, long startWallMillis, long startMillis) {
        // The pref holds seconds and the helper takes milliseconds: the default 4 becomes 4000.
        int timeout = SharedPrefsUtils.getInt(context, "openLoginAuthTimeOut", 4);
        authHelper.setOverTime(timeout * 1000);
        // Values stored under "r7" and "rt" are passed unchanged as the first two loginAuth
        // arguments, with empty strings when they are absent.
        String r7Value = SharedPrefsUtils.getString(context, "r7", new String());
        String rtValue = SharedPrefsUtils.getString(context, "rt", new String());
        authHelper.loginAuth(r7Value, rtValue, new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jSONObject) {
                String accessToken;
                int resultCode;
                try {
                    // A null reply is reported as 1003, error type 4, with the message meaning
                    // "SDK failed to get token".
                    if (jSONObject == null) {
                        reportError(1003, CurrentCarrier, StringUtils2.formatResult(1003, "SDK获取token失败", "SDK获取token失败"), 4, "1003", "SDK获取token失败", startProcessMillis, startWallMillis, startMillis);
                        if (z7) {
                            if (authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                        }
                        return;
                    }

                    // Without a resultCode the outcome cannot be classified, so it is reported as
                    // 1003 with the whole JSON in the detail text.
                    if (!jSONObject.has("resultCode")) {
                        // 返回结果未知
                        reportError(1003, CurrentCarrier, StringUtils2.formatResult(1003, ActionUtils.getResultDesc(jSONObject), "loginAuth()" + jSONObject.toString()), 4, "1003", ActionUtils.getResultDesc(jSONObject), startProcessMillis, startWallMillis, startMillis);
                        if (z7) {
                            if (authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                        }
                        return;
                    }
                    resultCode = jSONObject.optInt("resultCode");
                    if (jSONObject.has("token") && resultCode == 103000) {
                        accessToken = jSONObject.optString("token");
                        // An empty token despite code 103000 is reported as 1003, with the
                        // carrier's own code as the platform code; this branch returns without
                        // quitting the auth page.
                        if (!StringUtils2.isNotEmpty(accessToken)) {
                            reportError(1003, CurrentCarrier, StringUtils2.formatResult(resultCode, ActionUtils.getResultDesc(jSONObject), "loginAuth()" + jSONObject.toString()), 4, resultCode + "", ActionUtils.getResultDesc(jSONObject), startProcessMillis, startWallMillis, startMillis);
                            return;
                        }
                    } else if (resultCode == 102101 || resultCode == 102102 || resultCode == 102103 || resultCode == 200025 || resultCode == 102507) {
                        reportError(1007, CurrentCarrier, StringUtils2.formatResult(resultCode, ActionUtils.getResultDesc(jSONObject), "loginAuth()" + jSONObject.toString()), 4, resultCode + "", ActionUtils.getResultDesc(jSONObject), startProcessMillis, startWallMillis, startMillis);
                        if (z7) {
                            if (authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                        }
                        return;
                    } else if (resultCode == 200020) {
                        return;
                    } else {
                        reportError(1003, CurrentCarrier, StringUtils2.formatResult(resultCode, ActionUtils.getResultDesc(jSONObject), "loginAuth()" + jSONObject.toString()), 4, resultCode + "", ActionUtils.getResultDesc(jSONObject), startProcessMillis, startWallMillis, startMillis);
                        if (z7) {
                            if (authHelper != null) {
                                authHelper.quitAuthActivity();
                            }
                        }
                        return;
                    }

                    // "cmccSwitch" defaults to 1, which selects type "1" for the token prefix; any
                    // other stored value selects "5".
                    int i2 = SharedPrefsUtils.getInt(context, "cmccSwitch", 1);
                    // fetchPreToken copies "uuid" into the payload's "ud", so an id made of the
                    // current time followed by IdUtils.generateId() is stored first if none
                    // exists.
                    if (StringUtils2.isEmpty(SharedPrefsUtils.getString(context, "uuid", ""))) {
                        String uuid = System.currentTimeMillis() + IdUtils.generateId();
                        SharedPrefsUtils.putString(context, "uuid", uuid);
                    }
                    if (i2 == 1) {
                        fetchPreToken(CurrentCarrier, "1", accessToken, z7, startProcessMillis, startWallMillis, startMillis);
                    } else {
                        fetchPreToken(CurrentCarrier, "5", accessToken, z7, startProcessMillis, startWallMillis, startMillis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils2.error("ExceptionShanYanTask", "mCMCCLoginMethod" + "--" + "Exception_e=" + e.toString());
                    reportError(1014, CurrentCarrier, StringUtils2.formatResult(1014, e.getClass().getSimpleName(), "mCMCCLoginMethod" + "--" + "Exception_e=" + e.toString()), 4, "1014", e.getClass().getSimpleName(), startProcessMillis, startWallMillis, startMillis);
                    if (z7) {
                        if (authHelper != null) {
                            authHelper.quitAuthActivity();
                        }
                    }
                }
            }
        });
    }



    /**
     * Forwards unchanged to the callback and does nothing when none is set. The shown callers pass
     * error type 3 for setup and generic failures and 4 for results of the CMCC loginAuth call.
     */
    public void reportError(
            int errorCode,
            String operator,
            String errorMsg,
            int errorType,
            String platformCode,
            String platformDesc,
            long processTime,
            long wallTime,
            long sdkTime
    ) {
        if (callback != null) {
            callback.onFailure(errorCode, operator, errorMsg, errorType, platformCode, platformDesc,processTime, wallTime, sdkTime);
        }
    }

    /**
     * Forwards unchanged to the callback and does nothing when none is set; the shown callers
     * always pass 1000 as the code.
     */
    public void reportSuccess(
            int code,
            String operator,
            String tokenJson,
            String phoneToken,
            long processTime,
            long wallTime,
            long sdkTime
    ) {
        if (callback != null) {
            callback.onSuccess(code, operator, tokenJson, phoneToken, processTime, wallTime, sdkTime);
        }
    }

    /**
     * Must run before any flow: the carrier branches read prefs through this context, and the CMCC
     * branch calls setOverTime and loginAuth on this helper.
     */
    public void init(Context ctx, GenAuthnHelper helper, String key) {
        this.context = ctx;
        this.authHelper = helper;
        this.cryptoKey = key;
    }

    public void setCallback(ResultCallback cb) {
        this.callback = cb;
    }

    /**
     * getAndSet(false) both checks and closes the gate in one atomic step, so of concurrent calls
     * only one schedules work; while the gate is closed, a call does nothing and produces no
     * callback.
     */
    public void startOpenLoginAuth(ExecutorService executor, boolean z7, String CurrentCarrier, long startWallMillis, long startMillis) {

        if (SdkHolder.openAuthEnabled.getAndSet(false)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Both uptime readings are taken on the executor thread, so the recorded times
                    // include any wait in the executor's queue.
                    SdkHolder.startOpenAuthUptime = SystemClock.uptimeMillis();
                    long startProcessMillis = SystemClock.uptimeMillis();
                    try {
                        LogUtils2.debug("ProcessShanYanLogger", "startOpenLoginAuth isFinish", z7);
                        onAuthStart();
                        // A null carrier makes the string switch throw a NullPointerException,
                        // which the catch below reports as 1014.
                        switch (CurrentCarrier) {
                            case "CUCC":
                                startCuccAuth(CurrentCarrier, z7, startProcessMillis, startWallMillis, startMillis);
                                break;
                            case "CTCC":
                                startCtccAuth(CurrentCarrier, z7, startProcessMillis, startWallMillis, startMillis);
                                break;
                            default:
                                startCmccAuth(CurrentCarrier, z7, startProcessMillis, startWallMillis, startMillis);
                                break;
                        }
                    } catch (Exception e) {
                        // Only an exception in this dispatch reopens the gate here, so a failed
                        // start does not block the next attempt.
                        SdkHolder.openAuthEnabled.getAndSet(true);
                        e.printStackTrace();
                        LogUtils2.error("ExceptionShanYanTask", "startOpenLoginAuth Exception_e=", e);
                        reportError(
                                1014,
                                CurrentCarrier,
                                StringUtils2.formatResult(1014, e.getClass().getSimpleName(), "startOpenLoginAuth" + "--" + "Exception_e=" + e.toString()),
                                3,
                                "1014",
                                e.getClass().getSimpleName(),
                                startProcessMillis,
                                startWallMillis,
                                startMillis
                        );
                    }
                }
            });
        }
    }


    /**
     * Without init, context is null and the failure goes straight to StatisticsReporter instead of
     * the callback.
     */
    public void openLoginAuth() {
        if (context != null) {
            long startProcessMillis = SystemClock.uptimeMillis();
            long startWallMillis = System.currentTimeMillis();
            try {
                LogUtils2.debug("ProcessShanYanLogger", "openLoginAuthMethod start ");

                // The gate is only read here, not consumed; startOpenLoginAuth is what closes it.
                if (NetworkUtils.isConnected(context) && SdkHolder.openAuthEnabled.get()) {
                    SdkHolder.openAuthUptime = SystemClock.uptimeMillis();
                    SdkHolder.openAuthTime = System.currentTimeMillis();
                    StatisticsReporter.getInstance().startAuthFlow(3, null, startProcessMillis, startWallMillis);
                    SdkHolder.openAuthFlag = false;
                } else {
                    // Both no network and a closed gate end here as 1031, with the message meaning
                    // "requests to open the auth page are too frequent".
                    reportError(1031, OperatorResolver.getInstance().getOperator(context), StringUtils2.formatResult(1031, "拉起授权页请求频繁", "拉起授权页" + "请求频繁"), 3, "1031", "拉起授权页" + "请求频繁", SystemClock.uptimeMillis(), startProcessMillis, startWallMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.error("ExceptionShanYanTask", "openLoginAuthMethod Exception_e=", e);
                reportError(1014, OperatorResolver.getInstance().getOperator(context), StringUtils2.formatResult(1014, e.getClass().getSimpleName(), "openLoginAuthMethod" + "--" + "Exception_e=" + e.toString()), 3, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis(), startProcessMillis, startWallMillis);
            }
        } else {
            // Reports 1014 with "Unknown_Operator" and the message meaning "not initialized",
            // using the current wall time as a string and zero for both durations.
            StatisticsReporter.getInstance().reportResult(
                    1014,
                    "Unknown_Operator",
                    3,
                    "1",
                    "0",
                    StringUtils2.formatResult(1014, "未初始化", "未初始化"),
                    System.currentTimeMillis() + "",
                    0L,
                    0L,
                    "1014",
                    "未初始化",
                    true,
                    true
            );
        }
    }

    /**
     * Receives every outcome of this class and of OneKeyLoginTask: onStart from the executor
     * thread before carrier dispatch, then onSuccess or onFailure through reportSuccess and
     * reportError.
     */
    public interface ResultCallback {
        void onStart();

        void onSuccess(
                int code,
                String operator,
                String tokenJson,
                String phoneToken,
                long processTime,
                long wallTime,
                long sdkTime
        );

        void onFailure(
                int errorCode,
                String operator,
                String errorMsg,
                int errorType,
                String platformCode,
                String platformDesc,
                long processTime,
                long wallTime,
                long sdkTime
        );
    }
}
