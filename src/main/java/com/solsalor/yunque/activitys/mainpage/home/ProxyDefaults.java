package com.solsalor.yunque.activitys.mainpage.home;

import com.alibaba.fastjson.JSONObject;

public final class ProxyDefaults {

    // Default proxyMethod of handMessageListener: ignores the first argument and forwards with an empty one.
    public static void $default$proxyMethod(JavaScriptInterface.handMessageListener target, String index, String message, JSONObject jsonObject) {
        target.callBack("", message, jsonObject);
    }
}
