/*
 * Receives messages posted by page JavaScript, answers them with app, device or user data, and
 * forwards module events to a dispatcher. postMessage parses the JSON message and switches on its
 * name. Each reply helper fills the caller's param object and hands it to sendCallback, which
 * moves to the main thread before evaluateCallback calls rocNative.__nativeCall in the page. The
 * page matches each reply by the echoed callbackId. Module dispatches share a one-second throttle
 * kept in a static field, so it spans every bridge instance.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solsalor.yunque.activitys.mainpage.home.DispatchEventByModuleCode;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

//网页传唤中央模块
public
class JsBridge {
    Context context;
    WebView webView;
    /**
     * Created by the first dispatch that passes the throttle, then reused.
     */
    protected DispatchEventByModuleCode dispatcher;

    JsBridge(Context cc, WebView wv) {
        this.context = cc;
        this.webView = wv;
    }

    @SuppressLint("CheckResult")
    private void sendCallback(final String fName, final String callbackId, final Object paramToSend) {
        // A null or empty callbackId means no reply is wanted, so nothing is sent.
        if (StringUtil.isEmpty(callbackId))
            return;
        // This one-item Observable only moves the WebView call onto the main thread. postMessage
        // runs on a JavaScript-interface thread, and WebView methods must be called from the UI
        // thread. The emitted value carries no meaning.
        Observable.create((ObservableEmitter<Integer> emitter) -> {
            emitter.onNext(1);
            emitter.onComplete();
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((value) -> {
                    evaluateCallback(fName, callbackId, paramToSend, value);
                });
    }

    private void replyAppVersion(String cid, JSONObject param) {
        param.put("versionCode", PhoneUtil.getVersionName());
        sendCallback("getAppVersionCode", cid, param);
    }

    private void replyStatusBarHeight(String cid, JSONObject param) {
        int sbh = -1;
        // getIdentifier returns 0 when the platform has no such dimension, so the height stays -1
        // and the page can tell it was unavailable.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            sbh = context.getResources().getDimensionPixelSize(resourceId);
        }
        param.put("statusBarHeight", sbh);
        sendCallback("getStatusBarHeight", cid, param);
    }

    private void replyToken(String cid, JSONObject param) {
        param.put("userToken", BusinessFactory.getUserInstance().getUserInformation().getToken());
        sendCallback("getToken", cid, param);
    }

    private void replyUserInfo(String cid, JSONObject param) {
        // Concatenating with "" turns every user field into a string, so a null field arrives as
        // the text "null" rather than a JSON null.
        param.put("userMobile", "" + BusinessFactory.getUserInstance().getUserInformation().getMobile());
        param.put("userName", "" + BusinessFactory.getUserInstance().getDoctorInfo().getName());
        param.put("userToken", "" + BusinessFactory.getUserInstance().getUserInformation().getToken());
        param.put("doctorId", "" + BusinessFactory.getUserInstance().getUserInformation().getDoctorId());
        param.put("systemType", 1);
        param.put("appVersion", PhoneUtil.getVersionName());
        sendCallback("getUserInfo", cid, param);
    }

    private void evaluateCallback(String fName, String cid, Object param, Integer r) throws Exception {
        try {
            // toJSONString quotes and escapes the strings into JS literals, and param is appended
            // through its toString. Example: "getToken", "7" and {"userToken":"abc"} produce
            // rocNative.__nativeCall("getToken", "7", {"userToken":"abc"}).
            String fNameLiteral = JSON.toJSONString(fName);
            String cidLiteral = JSON.toJSONString(cid);
            // evaluateJavascript exists from KitKat on; older WebViews can only run script through
            // a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript("rocNative.__nativeCall(" + fNameLiteral + ", " + cidLiteral + ", " + param + ")", null);
            } else {
                webView.loadUrl("javascript:rocNative.__nativeCall(" + fNameLiteral + ", " + cidLiteral + ", " + param + ")");
            }
        } catch (Exception except) {
        }
    }

    private static long lastDispatchTime;

    public void dispatchModuleEvent(String cid, JSONObject param) {
        long now = System.currentTimeMillis();
        // Example: a dispatch accepted at 5000 ms makes one at 5600 ms be dropped silently, while
        // one at 6100 ms goes through. lastDispatchTime moves only on accepted calls.
        if (now - lastDispatchTime > 1000) {
            if (dispatcher == null)
                dispatcher = new DispatchEventByModuleCode(context, false);
            dispatcher.dispathcEvent(param);
            lastDispatchTime = now;
        }
    }


    /**
     * 1_ 真正接受JS调方法方法
     */
    @JavascriptInterface
    public void postMessage(String data) {
        try {
            JSONObject msg = JSON.parseObject(data);
            String name = msg.getString("name");
            String callbackId = msg.getString("callbackId");
            // param is null when the message has none; the reply helpers then throw on put, and
            // the catch below answers under id "0".
            JSONObject param = msg.getJSONObject("param");

            if (!StringUtil.isEmpty(name)) {
                switch (name) {
                    case "getStatusBarHeight":
                        replyStatusBarHeight(callbackId, param);
                        break;
                    case "getAppVersionCode":
                        replyAppVersion(callbackId, param);
                        break;
                    case "getToken":
                        replyToken(callbackId, param);
                        break;
                    case "dispatchEventByModuleCode":
                        dispatchModuleEvent(callbackId, param);
                        // falls through: the user info is replied as well
                    case "getUserInfo":
                        replyUserInfo(callbackId, param);
                        break;
                    default:
                        // Unknown names echo param back with an empty function name, so the caller
                        // still gets an answer under its callbackId.
                        sendCallback("", callbackId, param);
                }
            } else {
                sendCallback("", callbackId, param);
            }
        } catch (Exception e) {
            // Parse or handler failures reply under id "0" with an empty object, because the real
            // callbackId may not be known. "0" is non-empty, so sendCallback does not drop it.
            sendCallback("", "0", new JSONObject());
        }
    }
}
