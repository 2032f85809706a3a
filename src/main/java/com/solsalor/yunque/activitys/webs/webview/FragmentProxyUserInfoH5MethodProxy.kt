/*
 * handleMessage matches the H5 call name exactly against a fixed table and calls the host method
 * with the same name. It passes the callback and the JSON value only where that method takes them.
 * handleHostMethod dispatches nothing. A true result only means the call was handed over; any
 * answer to H5 comes from the called method through the callback.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

/**
 * Routes H5 calls to FragmentProxyUserInfo by name (the H5 name is the method's name); a false result means the
 * name was not handled or the call threw.
 */
class `FragmentProxyUserInfo$$H5MethodProxy` : MethodProxy<FragmentProxyUserInfo> {
    override fun handleHostMethod(host: FragmentProxyUserInfo, name: String, vararg args: Any): Boolean {
        // Every name is logged, whether handled or not.
        Log.i("proxy host", "name = $name")
        // 没有需要分发的宿主方法
        return false
    }

    override fun handleMessage(host: FragmentProxyUserInfo, name: String, callBack: H5Callback, value: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")
        // Only Exception is caught, so an Error thrown by a host method still propagates.
        try {
            when (name) {
                "createOrganization" -> {
                    host.createOrganization(callBack, value)
                    return true
                }
                "sendOrganizationData" -> {
                    // These calls take only the value, so the host cannot answer through the
                    // callback.
                    host.sendOrganizationData(value)
                    return true
                }
                "checkPermissions" -> {
                    host.checkPermissions(callBack, value)
                    return true
                }
                "getLocalData" -> {
                    // Methods without a value parameter get only the callback, and the JSON value
                    // is dropped.
                    host.getLocalData(callBack)
                    return true
                }
                "gotoAuthentication" -> {
                    host.gotoAuthentication(callBack)
                    return true
                }
                "getUserInfo" -> {
                    host.getUserInfo(callBack)
                    return true
                }
                "getToken" -> {
                    host.getToken(callBack)
                    return true
                }
                "getOrganizationStatus" -> {
                    host.getOrganizationStatus(callBack)
                    return true
                }
                "getOrganizationParms" -> {
                    host.getOrganizationParms(callBack)
                    return true
                }
                "getAuthRole" -> {
                    host.getAuthRole(callBack)
                    return true
                }
                "joinWayNext" -> {
                    host.joinWayNext(value)
                    return true
                }
                "setNeedClearUrl" -> {
                    // This host method also receives the call name itself, and a null value is
                    // replaced by an empty JSONObject, so it never sees null.
                    host.setNeedClearUrl(name, value ?: JSONObject())
                    return true
                }
                else -> return false
            }
        } catch (e: Exception) {
            // The failure goes only to the stack trace, and H5 gets no answer from here.
            e.printStackTrace()
            return false
        }
    }
}
