/*
 * Finds per-class proxy classes by name and calls them, turning any failure into a log line and a
 * default result. Method proxies serve fragments: dispatchMethod routes a page call with its
 * H5Callback, and invokeMethod routes a host call. Callback proxies serve the activity:
 * dispatchCallBack hands back a result, and hostInvoke makes a host call. Each call reflects a new
 * proxy instance.
 */
package com.solsalor.annotationapi

import android.util.Log
import com.alibaba.fastjson.JSONObject

object MethodHandlerUtils {
  /**
   * Needs a public no-arg constructor; any reflection failure propagates to the caller's catch.
   */
  private fun <T> instantiate(className: String): T {
    @Suppress("UNCHECKED_CAST")
    return Class.forName(className).newInstance() as T
  }

  // proxies are generated next to each annotated class under a fixed suffix
  private inline fun <reified T> newCallBackProxy(target: Any): T =
      instantiate(target.javaClass.name + "\$\$H5MethodCallBackProxy")

  private inline fun <reified T> newMethodProxy(target: Any): T =
      instantiate(target.javaClass.name + "\$\$H5MethodProxy")

  fun loadPaths(): Array<String> {
    return try {
      // The path list comes from one fixed class; if it is absent, no fragments are ever built.
      instantiate<PathProxy>("com.solsalor.yunque.proxy.Path\$\$H5ClassPathProxy").getPaths()
    } catch (e: Exception) {
      e.printStackTrace()
      Log.e("getTags", "handler: not find proxy  ")
      arrayOf()
    }
  }

  fun dispatchCallBack(o: Any, name: String, callBack: String, param: JSONObject?) {
    try {
      newCallBackProxy<CallBackProxy<Any>>(o).handleMessage(o, name, callBack, param)
    } catch (e: Exception) {
      e.printStackTrace()
      Log.e("MethodHandlerUtils", "handler: not find proxy " + o + " ")
    }
  }

  fun dispatchMethod(o: Any, name: String, callBack: H5Callback, param: JSONObject?): Boolean {
    return try {
      newMethodProxy<MethodProxy<Any>>(o).handleMessage(o, name, callBack, param)
    } catch (e: Exception) {
      e.printStackTrace()
      Log.e("MethodHandlerUtils", "handler: not find proxy " + o + " ")
      false
    }
  }

  fun hostInvoke(source: Any, name: String, vararg args: Any): Any? {
    return try {
      newCallBackProxy<CallBackProxy<Any>>(source).handleHostMethod(source, name, *args)
    } catch (e: Exception) {
      e.printStackTrace()
      Log.e("hostInvokeMethod", "handler: not find proxy " + source + " ")
      // Returns false on failure, while on success it returns whatever the proxy returns.
      false
    }
  }

  fun invokeMethod(source: Any, name: String, vararg args: Any): Boolean {
    return try {
      newMethodProxy<MethodProxy<Any>>(source).handleHostMethod(source, name, *args)
    } catch (e: Exception) {
      e.printStackTrace()
      Log.e("hostMethod", "handler: not find proxy " + source + " ")
      false
    }
  }
}
