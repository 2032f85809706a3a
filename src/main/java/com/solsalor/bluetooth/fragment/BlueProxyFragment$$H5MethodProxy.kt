/*
 * Dispatches calls from a web page to a BlueProxyFragment by message name. handleMessage runs the
 * matching fragment method and returns true; it returns false for any other name. handleHostMethod
 * only logs the name and always returns false.
 */
package com.solsalor.bluetooth.fragment

import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

class `BlueProxyFragment$$H5MethodProxy` : MethodProxy<BlueProxyFragment> {
    override fun handleHostMethod(host: BlueProxyFragment, name: String, vararg args: Any): Boolean {
        Log.i("proxy host", "name = $name")
        // 没有需要分发的宿主方法
        return false
    }

    override fun handleMessage(host: BlueProxyFragment, name: String, callBack: H5Callback, value: JSONObject?): Boolean {
        Log.i("proxy message", "name = $name")
        try {
            when (name) {
                "getBluetoothConnection" -> {
                    host.getBluetoothConnection()
                    return true
                }
                "getBluetoothData" -> {
                    host.getBluetoothData()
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
