/*
 * Default body for proxyMethod that forwards callbackId and params to the listener's callBack with
 * an empty first argument, dropping messageName.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import com.alibaba.fastjson.JSONObject;

public final class JavaScriptInterface$handMessageListener_CC {
	
	public static void $default$proxyMethod(JavaScriptInterface.handMessageListener listener, String messageName, String callbackId, JSONObject params) {
        listener.callBack("", callbackId, params);    }
}
