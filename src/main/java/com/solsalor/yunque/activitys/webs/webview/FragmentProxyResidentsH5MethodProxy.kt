/*
 * handleMessage matches the H5 call name exactly, case included, against a fixed table, and calls
 * the host method with the same name. It passes the callback and the JSON value only where that
 * method takes them. handleHostMethod dispatches nothing. A true result only says the call was
 * handed over; any answer to H5 comes later from the called method through the callback.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

/**
 * Routes H5 calls to FragmentProxyResidents by name (the H5 name is the method's name); a false result means the
 * name was not handled or the call threw.
 */
class `FragmentProxyResidents$$H5MethodProxy` : MethodProxy<FragmentProxyResidents> {
    override fun handleHostMethod(host: FragmentProxyResidents, name: String, vararg args: Any): Boolean {
        // Every name is logged, whether handled or not.
        Log.i("proxy host", "name = $name")
        // 没有需要分发的宿主方法
        return false
    }

    override fun handleMessage(host: FragmentProxyResidents, name: String, callBack: H5Callback, value: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")
        // Only Exception is caught, so an Error thrown by a host method still propagates.
        try {
            when (name) {
                "chooseDoctors" -> {
                    host.chooseDoctors(callBack, value)
                    return true
                }
                "getQuickPushType" -> {
                    host.getQuickPushType(callBack, value)
                    return true
                }
                "getRecentContacts" -> {
                    // Methods without a value parameter get only the callback, and the JSON value
                    // is dropped.
                    host.getRecentContacts(callBack)
                    return true
                }
                "getSelectDoctor" -> {
                    host.getSelectDoctor(callBack)
                    return true
                }
                "goBackRefresh" -> {
                    host.goBackRefresh(callBack, value)
                    return true
                }
                "goPushDetail" -> {
                    host.goPushDetail(callBack, value)
                    return true
                }
                "pushMessageForPatients" -> {
                    // These take only the value, with no callback, so the host cannot answer H5
                    // through this call.
                    host.pushMessageForPatients(value)
                    return true
                }
                "selectHealthcartoonCallBack" -> {
                    host.selectHealthcartoonCallBack(value)
                    return true
                }
                "selectPatientsGroup" -> {
                    host.selectPatientsGroup(callBack, value)
                    return true
                }
                "selectResident" -> {
                    host.selectResident(callBack, value)
                    return true
                }
                "setSelectDoctor" -> {
                    host.setSelectDoctor(callBack, value)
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
