/*
 * Routes calls from the page to a WebViewActivity by method name. "getUrl", "getTimeStamp" and
 * "getWebView" return the activity's matching getter result. Any other name returns null, and so
 * does an exception, which is printed first. handleMessage passes callbackId, methodName and data
 * unchanged to the activity's callBack.
 */
package com.solsalor.yunque.activitys.webs.webview;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.solsalor.annotationapi.CallBackProxy;

public class WebViewActivity$$H5MethodCallBackProxy implements CallBackProxy<WebViewActivity> {

    @Override
    public Object handleHostMethod(WebViewActivity activity, String methodName, Object[] args) {
        Log.i("proxy host invoke", "name = " + methodName);
        try{
            switch (methodName) {
                case "getUrl":
                    return activity.getUrl();
                case "getTimeStamp":
                    return activity.getTimeStamp();
                case "getWebView":
                    return activity.getWebView();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void handleMessage(WebViewActivity activity, String callbackId, String methodName, JSONObject data) {

        activity.callBack(callbackId, methodName, data);
    }
}
