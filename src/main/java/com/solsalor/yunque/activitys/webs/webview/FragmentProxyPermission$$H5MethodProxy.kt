/*
 * Routes named calls from the web page to FragmentProxyPermission. These cover storage and
 * notification permissions, barcode reading, position, voice search, speech recognition and speech
 * synthesis. A call returns true when the host method returns normally. Unknown names give false,
 * and so do exceptions, which are printed first. handleHostMethod has no entries and always
 * returns false.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

class `FragmentProxyPermission$$H5MethodProxy` : MethodProxy<FragmentProxyPermission> {
    override fun handleHostMethod(host: FragmentProxyPermission, name: String, vararg args: Any): Boolean {
        Log.i("proxy host", "name = $name")
        // 没有需要分发的宿主方法
        try {
            name!!.hashCode()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Argument order differs by method: getBarCode and ifLYStartSpeechToText take value first,
     * requestNotificationAuthority takes the callback first; new entries must match each host
     * signature.
     */
    override fun handleMessage(host: FragmentProxyPermission, name: String, callBack: H5Callback, value: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")
        try {
            when (name!!) {
                "openExternalStoragePermission" -> {
                    host!!.openExternalStoragePermission()
                    return true
                }
                "getBarCode" -> {
                    host!!.getBarCode(value, callBack)
                    return true
                }
                "requestNotificationAuthority" -> {
                    host!!.requestNotificationAuthority(callBack, value)
                    return true
                }
                "getPositionData" -> {
                    host!!.getPositionData(callBack)
                    return true
                }
                "gotoVoiceSearchActivity" -> {
                    host!!.gotoVoiceSearchActivity(value)
                    return true
                }
                "ifLYStopSpeechToText" -> {
                    host!!.ifLYStopSpeechToText(callBack)
                    return true
                }
                "speechSynthesis" -> {
                    host!!.speechSynthesis(value)
                    return true
                }
                "ifLYStartSpeechToText" -> {
                    host!!.ifLYStartSpeechToText(value, callBack)
                    return true
                }
                else -> return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }
}
