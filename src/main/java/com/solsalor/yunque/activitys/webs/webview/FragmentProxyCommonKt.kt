/*
 * Logs under the h5Proxy tag, and calls a named host method on an object, giving null for a null
 * object.
 */
package com.solsalor.yunque.activitys.webs.webview

import android.util.Log
import com.solsalor.annotationapi.MethodHandlerUtils

fun log(msg: String) {
    Log.i("h5Proxy", "log: $msg")
}

fun getAny(name: String, o: Any?): Any? {
    return if (o == null) {
        null
    } else {
        MethodHandlerUtils.hostInvoke(o, name)
    }
}
