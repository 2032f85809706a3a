/*
 * Routes requests from web pages and events from the host to FragmentProxyCommon by method name.
 * handleMessage matches an H5 method name and passes the callback and JSON data on in the form
 * each target method expects. handleHostMethod unpacks positional arguments for key presses and
 * resource loads. Both catch and print any exception instead of letting it reach the caller.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

open class `FragmentProxyCommon$$H5MethodProxy`() : MethodProxy<FragmentProxyCommon> {
    override fun handleMessage(target: FragmentProxyCommon, name: String, callback: H5Callback, data: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")
        // Stays false for unknown names and for calls that throw, because each branch sets it only
        // after the target returns.
        var handle = false
        try {
            when (name) {
                "goBack" -> {
                    target.goBack(callback, data)
                    handle = true
                }
                "sendBuriedPoint" -> {
                    target.sendBuriedPoint(data)
                    handle = true
                }
                "getPhoneParameters" -> {
                    target.getPhoneParameters(callback)
                    handle = true
                }
                "getStatusBarHeight" -> {
                    // The plain name replies in pixels; getStatusBarHeightDP below replies in dp.
                    target.getStatusBarHeight(callback, false)
                    handle = true
                }
                "setBackPageLevel" -> {
                    target.setBackPageLevel(data)
                    handle = true
                }
                "getDeviceInfo" -> {
                    target.getDeviceInfo(callback)
                    handle = true
                }
                "getTimeStamp" -> {
                    target.getTimeStamp(callback)
                    handle = true
                }
                "setStatusBarDarkMode" -> {
                    target.setStatusBarDarkMode(callback)
                    handle = true
                }
                "setFirstTime" -> {
                    target.setFirstTime(data)
                    handle = true
                }
                "isFirstTime" -> {
                    target.isFirstTime(callback, data)
                    handle = true
                }
                "setValueByKey" -> {
                    target.setValueByKey(callback, data)
                    handle = true
                }
                "getValueByKey" -> {
                    target.getValueByKey(callback, data)
                    handle = true
                }
                "getValueByIntent" -> {
                    target.getValueByIntent(callback, data)
                    handle = true
                }
                "isIdleTimerDisabled" -> {
                    target.isIdleTimerDisabled(data)
                    handle = true
                }
                "h5GoBack" -> {
                    // h5GoBack and h5GoBackResponse take no arguments and send no reply; they
                    // drive the back-key flow in FragmentProxyCommon.
                    target.h5GoBack()
                    handle = true
                }
                "h5GoBackResponse" -> {
                    target.h5GoBackResponse()
                    handle = true
                }
                "getAppVersionCode" -> {
                    target.getAppVersionCode(callback)
                    handle = true
                }
                "getStatusBarHeightDP" -> {
                    target.getStatusBarHeightDP(callback)
                    handle = true
                }
                "closeWebViewPath" -> {
                    target.closeWebViewPath(data)
                    handle = true
                }
                "getBackgroundImageToPay" -> {
                    target.getBackgroundImageToPay(callback)
                    handle = true
                }
                "getThirdPartyUrl" -> {
                    target.getThirdPartyUrl(callback)
                    handle = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return handle
    }

    override fun handleHostMethod(target: FragmentProxyCommon, name: String, vararg args: Any): Boolean {
        Log.i("proxy host", "name = $name")
        try {
            when (name) {
                "onKeyDown" -> {
                    // args must be the key code as an Int, then the KeyEvent; the result tells the
                    // host whether the key was consumed, and wrong types throw ClassCastException,
                    // which ends in false.
                    return target.onKeyDown((args[0] as Int), (args[1] as KeyEvent))
                }
                "onLoadResource" -> {
                    // This event has no result, so control falls through to false after the call.
                    target.onLoadResource((args[0] as WebView), (args[1] as String))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Unknown names, onLoadResource and failed casts all return false.
        return false
    }
}
