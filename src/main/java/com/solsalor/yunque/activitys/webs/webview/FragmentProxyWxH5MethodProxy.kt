/*
 * Routes named H5 messages to the matching FragmentProxyWx methods. handleHostMethod maps no
 * names, so it returns false for all of them. handleMessage returns true when a name is routed and
 * the call returns normally. It returns false for unknown names or when the call throws, after
 * printing the stack trace.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log

import com.alibaba.fastjson.JSONObject
import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodProxy

class `FragmentProxyWx$$H5MethodProxy` : MethodProxy<FragmentProxyWx> {
    override fun handleHostMethod(wx: FragmentProxyWx, methodName: String, vararg args: Any): Boolean {
        Log.i("proxy host", "name = $methodName")
        try {
            // No host methods are mapped, so every name falls to else and returns false.
            return when (methodName) {

                else -> false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun handleMessage(
        wx: FragmentProxyWx,
        messageName: String,
        callback: H5Callback,
        params: JSONObject?
    ): Boolean {
        Log.i("proxy message", "name = $messageName")
        try {
            // "share" and "shareWechat" both go to shareWechat. Neither share nor bindingWechat
            // passes the callback on, so the page gets no answer through it from those calls.
            when (messageName) {
                "WXpay" -> wx.WXpay(callback!!, params)
                "openMiniProgram" -> wx.openMiniProgram(callback!!, params)
                "bindingWechat" -> wx.bindingWechat()
                "share", "shareWechat" -> {
                    wx.shareWechat(params)
                }
                "getWXOpenID" -> wx.getWXOpenID(callback!!)

                else -> return false
            }

            // True only means the message was dispatched; results may reach the callback later.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
