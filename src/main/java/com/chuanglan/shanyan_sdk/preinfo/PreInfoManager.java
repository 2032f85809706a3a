/*
 * Picks a carrier channel for the pre-login step and either reports a cached result that is still
 * valid or runs one of four carrier SDK requests, passing outcomes to one registered
 * ResultCallback. A singleton holds the Context, GenAuthnHelper, mode and callback. init2 and
 * setListener set these, and init2 must run before startPreLogin because every path reads
 * preferences through the context. startPreLogin turns the operator and the per-carrier switch
 * preferences into a type code. preTimeCheck then chooses between the cache and a fresh request,
 * and dispatchPreLogin routes to preLoginCmcc, preLoginCu, preLoginWo or preLoginCtcc. These share
 * the "timeend" preference: a successful request sets it to now plus a per-carrier lifetime, and
 * preTimeCheck compares the clock against it.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.os.SystemClock;

import cn.com.chinatelecom.account.api.CtAuth;
import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.api.ResultListener;

import com.chuanglan.shanyan_sdk.core.CoreManager;
import com.chuanglan.shanyan_sdk.utils.DeviceUtil;
import com.chuanglan.shanyan_sdk.utils.LogUtils;
import com.chuanglan.shanyan_sdk.utils.RandomUtil;
import com.chuanglan.shanyan_sdk.utils.ResultMessageUtil;
import com.chuanglan.shanyan_sdk.utils.SPTool;
import com.chuanglan.shanyan_sdk.utils.StringUtil;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.unikuwei.mianmi.account.shield.UniAccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PreInfoManager{

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads without locking on every read.
     */
    private static volatile PreInfoManager instance;
    /**
     * Only preLoginCmcc uses this, and it calls it without a null check, so init2 must have
     * supplied a helper before a CMCC request is dispatched.
     */
    private GenAuthnHelper authHelper;
    private Context context;
    /**
     * Holds one listener only. Each notify method copies it into a local first, so a setListener
     * call made between the null check and the call cannot turn it null.
     */
    private ResultCallback callback;
    /**
     * Compared in dispatchPreLogin: when it is 1 and DeviceUtil.getNetworkType returns 2, no fresh
     * carrier request is made.
     */
    private int mode;



    private PreInfoManager() {
    }

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static PreInfoManager getInstance() {
        if (instance == null) {
            synchronized (PreInfoManager.class) {
                if (instance == null) {
                    instance = new PreInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the references as given. A later call replaces them for callbacks still pending,
     * because those read context when their results arrive.
     */
    public void init2(Context context, GenAuthnHelper mGenAuthHelper, int mode) {
        this.context = context;
        this.authHelper = mGenAuthHelper;
        this.mode = mode;
    }

    /**
     * Replaces any earlier listener. Results of requests already in flight go to whichever
     * listener is set when they complete.
     */
    public void setListener(ResultCallback listener) {
        this.callback = listener;
    }

    /**
     * 回调失败结果
     *
     * @param flag         标识接口调用的结果
     * @param operatorType 运营商类型
     * @param reason       回调报错原因
     */
    public void notifyResult(int flag, String operatorType, String reason, int processName,
                             String cCode, String cMsg, long resultTime, long authStart, long authEnd, boolean isFinish) {
        // Does nothing when no listener is set. isFinish is true for rejections decided before any
        // carrier call (switch off, cached rate limit) and false for carrier results and
        // exceptions.
        ResultCallback result = callback;
        if (result != null) {
            result.onFailure(flag, operatorType, reason, processName, cCode, cMsg, resultTime, authStart, authEnd, isFinish);
        }
    }

    /**
     * onStart fires only when a fresh carrier request is about to begin. Cached results and early
     * rejections go straight to onFailure or onSuccess2.
     */
    public interface ResultCallback {
        /**
         * 失败回调
         */
        void onFailure(int flag, String operatorType, String reason, int processName,
                       String cCode, String cMsg, long resultTime, long authStart, long authEnd, boolean isFinish);

        void onStart();
        /**
         * notifySuccess always passes flag 1022, puts the formatted message in the
         * activityPackageName slot and an empty activityName, and every caller passes the operator
         * type as preToken.
         */
        void onSuccess2(int flag, String operator, String activityPackageName, String activityName, String preToken, int processName,
                       long resultTime, long authStart, long authEnd, boolean isFinish,String msg);
    }

    /**
     * pre check
     */
    public void startPreLogin(int processName, String preOperators, long authStart, long authEnd) {
        LogUtils.logProcess("ProcessShanYanLogger", "startGetPhoneInfo processName", processName, "operator", preOperators);
        String preOperatorType = null;
        // A null preOperators means the operator is read from the device through OperatorHelper.
        // Otherwise the caller's value is used unchanged.
        if (preOperators == null) {
            preOperatorType = OperatorHelper.getInstance().getOperatorType(context);
        } else {
            preOperatorType = preOperators;
        }
        String type = null;
        // Any value other than "CUCC" or "CTCC" takes the default branch and is handled as the
        // CMCC channel, even though default is written first.
        switch (preOperatorType) {
            default:
                // The switch defaults to 1 when unset. A value of 1 gives type "1", 2 gives "5",
                // and any other value (for example 0) reports 1001 with isFinish true and returns
                // before the cache check.
                int cmccSwitch = SPTool.getInt(context, "cmccSwitch", 1);
                if (cmccSwitch == 1) {
                    type = "1";
                } else if (cmccSwitch == 2) {
                    type = "5";
                } else {
                    String CMCC_ERROR = "移动运营商通道未开启";
                    notifyResult(1001, preOperatorType, StringUtil.formatResult(1001, CMCC_ERROR, CMCC_ERROR), processName, "1001",
                            "check_error", 0, authStart, authEnd, true);
                    return;
                }
                break;

            case "CUCC":
                int cuccSwitch = SPTool.getInt(context, "cuccSwitch", 1);
                int woSwitch = SPTool.getInt(context, "woSwitch", 1);
                // woSwitch is checked first, so the wo flow wins whenever it is 1 or 2. For
                // example, woSwitch 0 with cuccSwitch 2 gives type "6". Failure happens only when
                // neither switch is 1 or 2.
                if (woSwitch == 1) {
                    type = "4";
                } else if (woSwitch == 2) {
                    type = "8";
                } else if (cuccSwitch == 1) {
                    type = "2";
                } else if (cuccSwitch == 2) {
                    type = "6";
                } else {
                    String WO_ERROR = "联通运营商通道未开启";
                    notifyResult(1001, preOperatorType, StringUtil.formatResult(1001, WO_ERROR, WO_ERROR), processName, "1001",
                            "check_error", 0, authStart, authEnd, true);
                    return;
                }
                break;
            case "CTCC":
                // Same pattern as CMCC: 1 gives "3", 2 gives "7", and anything else fails with
                // 1001.
                int ctccSwitch = SPTool.getInt(context, "ctccSwitch", 1);
                if (ctccSwitch == 1) {
                    type = "3";
                } else if (ctccSwitch == 2) {
                    type = "7";
                } else {
                    String CTCC_ERROR = "电信运营商通道未开启";
                    notifyResult(1001, preOperatorType, StringUtil.formatResult(1001, CTCC_ERROR, CTCC_ERROR), processName, "1001",
                            "check_error", 0, authStart, authEnd, true);
                    return;
                }
                break;
        }
        // type travels on to dispatchPreLogin, where it picks the CUCC sub-flow and is prefixed to
        // each stored accessCode.
        preTimeCheck(preOperatorType, processName, authStart, authEnd, type);
    }

    /**
     * 缓存未失效时直接回调缓存结果，否则重新预取号
     */
    private void preTimeCheck(String preOperatorType, int processName, long authStart, long authEnd, String type) {
        try {
            String SIMOPERATOR = SPTool.getString(context, "SIMOperator", "");
            boolean preInitStatus = SPTool.getBoolean(context, "preInitStatus", false);
            boolean preInfo_sub = DeviceUtil.hasFlag(context, "preInfo_sub");
            LogUtils.logProcess("ProcessShanYanLogger", "preTimeCheck processName", processName, preInfo_sub,
                    preOperatorType, preInitStatus, type);
            // The cache is used only when the preInfo_sub flag is absent and the operator matches
            // the stored SIMOperator. A different SIM operator always forces a fresh request.
            if (!preInfo_sub && preOperatorType.equals(SIMOPERATOR)) {
                // The default of 1 ms after the epoch is always in the past, so a missing
                // "timeend" leads to a fresh request.
                long timeOut = SPTool.getLong(context, "timeend", 1);
                // For example, a CMCC success at time t with rd=3600 stores t+3,600,000. A check
                // ten minutes later is still inside the window and takes the cache branch.
                if (System.currentTimeMillis() > timeOut) {
                    dispatchPreLogin(preOperatorType, processName, authStart, authEnd, type);
                } else {
                    // Inside the window with preInitStatus true, it reports success with
                    // resultTime 0 and cMsg "cache", without calling onStart or any carrier SDK.
                    if (preInitStatus) {
                        // Makes sure a uuid exists on the cache path too, since only
                        // dispatchPreLogin writes a new one.
                        String uuid = SPTool.getString(context, "uuid", "");
                        if (StringUtil.isEmpty(uuid)) {
                            uuid = System.currentTimeMillis() + RandomUtil.randomString();
                            SPTool.putString(context, "uuid", uuid);
                        }
                        String msg = "闪验SDK预取号成功";
                        notifySuccess(preOperatorType, StringUtil.formatResult(1022, "预取号成功", msg), preOperatorType, processName, 0, authStart, authEnd, true,"cache");
                    } else {
                        // Inside the window without preInitStatus, resetTimeEnd may clear
                        // "timeend" before 1023 is reported, so a later call can go straight to a
                        // fresh request.
                        resetTimeEnd();
                        String uuid = SPTool.getString(context, "uuid", "");
                        if (StringUtil.isEmpty(uuid)) {
                            uuid = System.currentTimeMillis() + RandomUtil.randomString();
                            SPTool.putString(context, "uuid", uuid);
                        }
                        String msg = "操作频繁";
                        notifyResult(1023, preOperatorType, StringUtil.formatResult(1023, "预取号失败", msg), processName, "1023",
                                "cache", 0, authStart, authEnd, true);
                    }
                }
            } else {
                dispatchPreLogin(preOperatorType, processName, authStart, authEnd, type);
            }
        } catch (Exception e) {
            // dispatchPreLogin runs inside this try, so synchronous exceptions from the carrier
            // calls also arrive here and are reported as 1014 with isFinish false.
            e.printStackTrace();
            LogUtils.logException("ExceptionShanYanTask", "mOperatePreCMCC Exception_e=", e);
            String msg = "preTimeCheck--Exception_e=" + e.toString();
            notifyResult(1014, preOperatorType, StringUtil.formatResult(1014, e.getClass().getSimpleName(), msg), processName,
                    "1014", e.getClass().getSimpleName(), 0, authStart, authEnd, false);
        }
    }

    /**
     * 回调预取号成功结果
     */
    private void notifySuccess(String operator,String msg,String preToken, int processName,
                              long resultTime, long authStart, long authEnd,boolean isFinish,String cMsg) {
        // The flag is fixed at 1022. The result goes to onSuccess2 only when a listener is
        // registered.
        ResultCallback result = callback;
        if (result != null) {
            result.onSuccess2(1022, operator, msg, "",  preToken, processName, resultTime,
                    authStart, authEnd, isFinish, cMsg);
        }
    }

    /**
     * 重置timeOut
     */
    private void resetTimeEnd() {
        // Clears "timeend" to 0 only when more than rx seconds of cache remain. With rx=3, a
        // timeend 10 s ahead gives 10000 > 3000 and is cleared, while one 2 s ahead is kept.
        try {
            // 外层拿到的单位为s
            long timeFail = SPTool.getLong(context, "rx", 3);
            long timeEnd = SPTool.getLong(context, "timeend", 1);

            long timeOut = timeEnd - System.currentTimeMillis();

            if (timeOut > timeFail * 1000) {
                long tw = 0;
                SPTool.putLong(context, "timeend", tw);
            }
        } catch (Exception e) {
            LogUtils.logException("ExceptionShanYanTask", "checkFailFlag Exception_e=", e);

            // If the preferences cannot be read, the cache is dropped anyway, so the next
            // preTimeCheck sees an expired time and dispatches.
            long tw = 0;
            SPTool.putLong(context, "timeend", tw);
        }

    }

    /**
     * 预取号失效 根据运营商类型进行预取号
     */
    private void dispatchPreLogin(String preOperatorType, int processName, long authStart, long authEnd, String type) {
        CoreManager.getInstance().refresh(context);
        int networkType = DeviceUtil.getNetworkType(context);
        // This rejection uses the same 1023 "操作频繁" result as the cached failure path and happens
        // before onStart, so the listener never sees a start.
        if (mode == 1 && networkType == 2) {
            notifyResult(1023, preOperatorType, StringUtil.formatResult(1023, "预取号失败", "操作频繁"), processName, "1023",
                    "cache", 0, authStart, authEnd, true);
            return;
        }
        // onStart is sent before the carrier call so the listener sees the start before any result
        // callback.
        notifyStart();
        // Uptime is the baseline for resultTime, which each flow reports as
        // SystemClock.uptimeMillis() - time1. This keeps the duration unaffected by wall-clock
        // changes.
        long time1 = SystemClock.uptimeMillis();
        // Every fresh request overwrites the stored uuid, unlike the cache path, which only fills
        // it in when empty.
        String uuid = System.currentTimeMillis() + RandomUtil.randomString();
        SPTool.putString(context, "uuid", uuid);
        // The value is in seconds and defaults to 4. The CMCC and wo flows multiply it by 1000,
        // CTCC derives three values from it, and the CUCC flow passes it unchanged.
        int getPhoneInfoTimeOut = SPTool.getInt(context, "getPhoneInfoTimeOut", 4);


        switch (preOperatorType) {
            default:
                preLoginCmcc(preOperatorType, processName, authStart, authEnd, time1, getPhoneInfoTimeOut, type);
                break;
            case "CUCC":
                // The wo flow handles only types "4" and "8". Types "2" and "6" go to the other
                // CUCC flow.
                if ("4".equals(type) || "8".equals(type)) {
                    preLoginWo(preOperatorType, processName, authStart, authEnd, time1, getPhoneInfoTimeOut, type);
                } else {
                    preLoginCu(preOperatorType, processName, authStart, authEnd, time1, getPhoneInfoTimeOut, type);
                }

                break;
            case "CTCC":
                preLoginCtcc(preOperatorType, processName, authStart, authEnd, time1, getPhoneInfoTimeOut, type);
                break;
        }
    }

    private void notifyStart() {
        ResultCallback result = callback;
        if (result != null) {
            result.onStart();
        }
    }

    /**
     * 预取号:CMCC
     */
    private void preLoginCmcc(String preOperatorType, int processName, long authStart, long authEnd, long time1, int getPhoneInfoTimeOut, String type) {
        // Converts seconds to milliseconds, so the default 4 becomes 4000.
        authHelper.setOverTime(getPhoneInfoTimeOut * 1000);
        // The id and key come from preferences stored under "r7" and "rt", with an empty string
        // when unset.
        String preAppId = SPTool.getString(context, "r7", "");
        String preAppKey = SPTool.getString(context, "rt", "");
        LogUtils.logProcess("ProcessShanYanLogger", "start  cm preinfo", preAppId);
        authHelper.getPhoneInfo(preAppId, preAppKey, new GenTokenListener() {

            @Override

            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                try {
                    LogUtils.logResult("ProcessShanYanLogger", "cm preinfo", jsonObject, i);
                    // A null response or one without resultCode reports 1023 with the raw JSON in
                    // the message, instead of being read as code 0.
                    if (jsonObject == null || !jsonObject.has("resultCode")) {
                        String msg = "getPhoneInfo()" + (jsonObject == null ? null : jsonObject.toString());
                        notifyResult(1023, preOperatorType, StringUtil.formatResult(1023, "预取号失败", msg), processName, "1023",
                                "预取号失败", SystemClock.uptimeMillis() - time1, authStart, authEnd, false);
                        return;
                    }
                    int code = jsonObject.optInt("resultCode");
                    // Only 103000 counts as success. The listener is told before "timeend" is
                    // written, so a listener that re-enters startPreLogin at once still sees the
                    // previous expiry.
                    if (code == 103000) {
                        String msg = "预取号成功";
                        notifySuccess(preOperatorType, StringUtil.formatResult(1022, "预取号成功", msg), preOperatorType, processName,
                                SystemClock.uptimeMillis() - time1, authStart, authEnd, false,"预取号成功");
                        // getPhoneInfo有正确token返回 开始计时
                        long timeEnd = SPTool.getLong(context, "rd", 3600L);

                        // rd is in seconds and defaults to 3600, so the cache lasts 3,600,000 ms
                        // from now.
                        SPTool.putLong(context, "timeend", (System.currentTimeMillis() + timeEnd * 1000));

                    } else {
                        String msg = "getPhoneInfo()" + jsonObject.toString();
                        // The carrier's resultCode is used both in the formatted message and as
                        // the cCode string, while the flag stays 1023.
                        notifyResult(1023, preOperatorType, StringUtil.formatResult(code, ResultMessageUtil.getCmccMessage(jsonObject), msg), processName, code + "",
                                ResultMessageUtil.getCmccMessage(jsonObject), SystemClock.uptimeMillis() - time1, authStart, authEnd, false);
                    }
                } catch (Exception e) {
                    // Exceptions thrown in the callback are reported as 1014 with the exception's
                    // simple class name as cMsg.
                    e.printStackTrace();
                    LogUtils.logException("ExceptionShanYanTask", "mOperatePreCMCC--Exception_e=" + e.toString());
                    String msg = "mOperatePreCMCC--Exception_e=" + e.toString();
                    notifyResult(1014, preOperatorType, StringUtil.formatResult(1014, e.getClass().getSimpleName(), msg), processName,
                            "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - time1, authStart, authEnd,
                            false);
                }

            }
        });
    }

    /**
     * 预取号:CTCC
     */
    private void preLoginCtcc(String preOperatorType, int processName, long authStart, long authEnd, long time1, int getPhoneInfoTimeOut, String type) {
        int time = getPhoneInfoTimeOut * 1000;
        // With the default 4 s, time is 4000 and the setting gets 2000, 2000 and 4000.
        CtSetting ctSetting = new CtSetting(time / 2, time / 2, time);
        CtAuth.getInstance().requestPreLogin(ctSetting, new ResultListener() {
            @Override
            public void onResult(String arg0) {
                try {

                    // An empty response reports 1023 with cCode "1003" and a fixed message,
                    // because there is no JSON to read a code from.
                    if (StringUtil.isNotEmpty(arg0)) {
                        JSONObject jsonObject = new JSONObject(arg0);
                        LogUtils.logResult("ProcessShanYanLogger", "ct preinfo", jsonObject);
                        int code = jsonObject.optInt("result");
                        // Success needs result 0, a data object, and non-empty number, accessCode
                        // and gwAuth all together. Anything less falls to a 1023 branch.
                        if (code == 0) {
                            JSONObject json = jsonObject.optJSONObject("data");
                            if (json != null) {
                                String number = json.optString("number");
                                String accessCode = json.optString("accessCode");
                                String gwAuth = json.optString("gwAuth");
                                if (StringUtil.isNotEmpty(number) && StringUtil.isNotEmpty(accessCode) && StringUtil.isNotEmpty(gwAuth)) {
                                    // getPhoneInfo有正确token返回 开始计时
                                    long timeEnd = SPTool.getLong(context, "rc", 600L);

                                    // rc defaults to 600 s, or 10 minutes. Unlike the CMCC flow,
                                    // "timeend" and the values are stored before the listener is
                                    // told.
                                    SPTool.putLong(context, "timeend", (System.currentTimeMillis() + timeEnd * 1000));

                                    SPTool.putString(context, "ctcc_number", number);
                                    // The accessCode is stored with the type prefix. For example,
                                    // type "3" and accessCode "abc" store "3abc".
                                    SPTool.putString(context, "ctcc_accessCode", type + accessCode);
                                    SPTool.putString(context, "ctcc_gwAuth", gwAuth);
                                    String msg = "预取号成功";
                                    notifySuccess(preOperatorType, StringUtil.formatResult(1022, "预取号成功", msg), preOperatorType, processName,
                                            SystemClock.uptimeMillis() - time1, authStart, authEnd, false,"预取号成功");
                                } else {
                                    // Here the carrier code is 0, so 0 is passed as both the
                                    // formatted code and the cCode even though the result is a
                                    // failure.
                                    notifyResult(1023, preOperatorType,
                                            StringUtil.formatResult(code, ResultMessageUtil.getCtccMessage(arg0), arg0), processName, code + "",
                                            ResultMessageUtil.getCtccMessage(arg0), SystemClock.uptimeMillis() - time1, authStart, authEnd,
                                            false);

                                }
                            } else {
                                notifyResult(1023, preOperatorType,
                                        StringUtil.formatResult(code, ResultMessageUtil.getCtccMessage(arg0), arg0), processName, code + "",
                                        ResultMessageUtil.getCtccMessage(arg0), SystemClock.uptimeMillis() - time1, authStart, authEnd,
                                        false);
                            }

                        } else {
                            notifyResult(1023, preOperatorType, StringUtil.formatResult(code, ResultMessageUtil.getCtccMessage(arg0), arg0),
                                    processName, code + "", ResultMessageUtil.getCtccMessage(arg0), SystemClock.uptimeMillis() - time1, authStart,
                                    authEnd, false);

                        }

                    } else {
                        notifyResult(1023, preOperatorType,
                                StringUtil.formatResult(1023, ResultMessageUtil.getCtccMessage(arg0), arg0),
                                processName, "1003", "电信SDK未知异常", SystemClock.uptimeMillis() - time1,
                                authStart, authEnd, false);

                    }
                } catch (JSONException e) {
                    // Only JSONException is caught in this callback. Other runtime exceptions
                    // leave onResult without a 1023 or 1014 report.
                    e.printStackTrace();
                    LogUtils.logException("ExceptionShanYanTask", "mOperatePreCTCC--Exception_e=" + e.toString());
                    String msg = "mOperatePreCTCC--Exception_e=" + e.toString();
                    notifyResult(1014, preOperatorType, StringUtil.formatResult(1014, JSONException.class.getSimpleName(), msg),
                            processName, "1014", JSONException.class.getSimpleName(), SystemClock.uptimeMillis() - time1,
                            authStart, authEnd, false);
                }


            }
        });
    }


    /**
     * 预取号:CUCC
     */
    private void preLoginCu(String preOperatorType, int processName, long authStart, long authEnd, long time1, int getPhoneInfoTimeOut, String type) {
        // The values come from preferences "ru" and "rq". The init call below takes the key before
        // the id.
        String APPID_CUCC = SPTool.getString(context, "ru", "");
        String APPKEY_CUCC = SPTool.getString(context, "rq", "");

        SDKManager.init(context, APPKEY_CUCC, APPID_CUCC);
        SDKManager.securityType(0);
        LogUtils.logProcess("ProcessShanYanLogger", "start cu preinfo", APPID_CUCC);
        CallBack<Object> iAuthCallBack = new CallBack<Object>() {
            @Override
            public void onSuccess(int i, String s, int i1, Object o, String s1) {
                try {
                    LogUtils.logResult("ProcessShanYanLogger", "cu preinfo onsuccess", i, s, i1, o, s1);
                    // Success requires i == 0 and a response whose JSON has both a non-empty
                    // fakeMobile and a non-empty accessCode.
                    if (i == 0) {

                        // A null o throws here, and the catch below reports it as 1014.
                        JSONObject json = new JSONObject(o.toString());
                        String fakeMobile = json.optString("fakeMobile");
                        String accessCode = json.optString("accessCode");

                        if (StringUtil.isNotEmpty(fakeMobile) && StringUtil.isNotEmpty(accessCode)) {
                            // getPhoneInfo有正确token返回 开始计时
                            long timeEnd = SPTool.getLong(context, "rs", 1800L);

                            // rs defaults to 1800 s, or 30 minutes. The wo flow writes the same rs
                            // lifetime and the same cucc_ keys, so the most recent CUCC success of
                            // either flow wins.
                            SPTool.putLong(context, "timeend", (System.currentTimeMillis() + timeEnd * 1000));
                            SPTool.putString(context, "cucc_fakeMobile", fakeMobile);

                            SPTool.putString(context, "cucc_accessCode", type + accessCode);
                            String msg = "预取号成功";
                            notifySuccess(preOperatorType, StringUtil.formatResult(1022, "预取号成功", msg), preOperatorType, processName,
                                    SystemClock.uptimeMillis() - time1, authStart, authEnd, false,"预取号成功");
                        } else {
                            // The cCode is the status i1, not the code i. The message carries
                            // every field, as in
                            // "_code=0_msg=..._status=..._response=..._seq=...".
                            notifyResult(1023, preOperatorType,
                                    StringUtil.formatResult(i1, s,
                                            "_code=" + i + "_msg=" + s + "_status=" + i1 + "_response=" + o + "_seq=" + s1),
                                    processName, i1 + "", s, SystemClock.uptimeMillis() - time1,
                                    authStart, authEnd, false);

                        }
                    } else {
                        notifyResult(1023, preOperatorType,
                                StringUtil.formatResult(i1, s,
                                        "_code=" + i + "_msg=" + s + "_status=" + i1 + "_response=" + o + "_seq=" + s1),
                                processName, i1 + "", s, SystemClock.uptimeMillis() - time1, authStart,
                                authEnd, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.logException("ExceptionShanYanTask", "mOperatePreCUCC--Exception_e=" + e.toString());
                    String msg = "mOperatePreCUCC--Exception_e=" + e.toString();
                    notifyResult(1014, preOperatorType, StringUtil.formatResult(1014, e.getClass().getSimpleName(), msg),
                            processName, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - time1,
                            authStart, authEnd, false);
                }
            }

            @Override
            public void onFailed(int i, int i1, String s, String s1) {
                LogUtils.logResult("ProcessShanYanLogger", "cu preinfo onfailed", i, s, i1, s1);
                // Carrier failures arrive here with no response object, so the message leaves out
                // the _response part. The status i1 is again used as cCode.
                notifyResult(1023, preOperatorType,
                        StringUtil.formatResult(i1, s,
                                "_code=" + i + "_msg=" + s + "_status=" + i1 + "_seq=" + s1),
                        processName, i1 + "", s, SystemClock.uptimeMillis() - time1, authStart, authEnd,
                        false);
            }
        };
        // The timeout goes in as seconds, without the *1000 used by the CMCC and wo flows.
        UiOauthManager.getInstance(context).login(getPhoneInfoTimeOut, iAuthCallBack);
    }


    /**
     * 预取号:CUCC-WO
     */
    private void preLoginWo(String preOperatorType, int processName, long authStart, long authEnd, long time1, int getPhoneInfoTimeOut, String type) {
        // The id and key come from preferences "rg" and "rv".
        String APPID_WO = SPTool.getString(context, "rg", "");
        String APPKEY_WO = SPTool.getString(context, "rv", "");

        UniAccountHelper.getInstance().init(context, APPID_WO, APPKEY_WO);

        LogUtils.logProcess("ProcessShanYanLogger", "start  wo preinfo", APPID_WO);
        UniAccountHelper.getInstance().login(getPhoneInfoTimeOut * 1000, new com.unikuwei.mianmi.account.shield.ResultListener() {
            @Override
            public void onResult(String res) {
                try {
                    // releaseNetwork runs first, so it still happens when the parsing below
                    // throws.
                    UniAccountHelper.getInstance().releaseNetwork();
                    JSONObject jsonObject = new JSONObject(res);
                    LogUtils.logResult("ProcessShanYanLogger", "wo preinfo", jsonObject);
                    // Success needs resultCode 0 and a resultData string that parses as JSON with
                    // non-empty mobile and accessCode.
                    int resultCode = jsonObject.optInt("resultCode");
                    String resultData = jsonObject.optString("resultData");
                    String resultMsg = jsonObject.optString("resultMsg");
                    if (resultCode == 0) {

                        if (StringUtil.isNotEmpty(resultData)) {
                            JSONObject json = new JSONObject(resultData);

                            String fakeMobile = json.optString("mobile");
                            String accessCode = json.optString("accessCode");

                            if (StringUtil.isNotEmpty(fakeMobile) && StringUtil.isNotEmpty(accessCode)) {
                                // getPhoneInfo有正确token返回 开始计时
                                long timeEnd = SPTool.getLong(context, "rs", 1800L);

                                SPTool.putLong(context, "timeend", (System.currentTimeMillis() + timeEnd * 1000));

                                SPTool.putString(context, "cucc_fakeMobile", fakeMobile);
                                SPTool.putString(context, "cucc_accessCode", type + accessCode);
                                String msg = "预取号成功";
                                // This path reports the SDK's own resultMsg in the formatted
                                // message and as cMsg, instead of the fixed success text used by
                                // the other flows.
                                notifySuccess(preOperatorType, StringUtil.formatResult(1022, resultMsg, msg), preOperatorType, processName,
                                        SystemClock.uptimeMillis() - time1, authStart, authEnd, false,resultMsg);
                            } else {
                                notifyResult(1023, preOperatorType,
                                        StringUtil.formatResult(resultCode, resultMsg, res), processName, resultCode + "", resultMsg,
                                        SystemClock.uptimeMillis() - time1, authStart, authEnd, false);

                            }
                        } else {
                            notifyResult(1023, preOperatorType, StringUtil.formatResult(resultCode, resultMsg, res),
                                    processName, resultCode + "", resultMsg, SystemClock.uptimeMillis() - time1,
                                    authStart, authEnd, false);

                        }
                    } else {
                        notifyResult(1023, preOperatorType, StringUtil.formatResult(resultCode, resultMsg, res),
                                processName, resultCode + "", resultMsg, SystemClock.uptimeMillis() - time1,
                                authStart, authEnd, false);

                    }

                } catch (Exception e) {
                    // Both JSON parse errors and other exceptions are reported as 1014 with
                    // isFinish false.
                    e.printStackTrace();
                    LogUtils.logException("ExceptionShanYanTask", "mOperatePreCUCC--Exception_e=" + e);
                    String msg = "mOperatePreCUCC--Exception_e=" + e.toString();
                    notifyResult(1014, preOperatorType, StringUtil.formatResult(1014, e.getClass().getSimpleName(), msg),
                            processName, "1014", e.getClass().getSimpleName(), SystemClock.uptimeMillis() - time1,
                            authStart, authEnd, false);
                }
            }
        });
    }
}
