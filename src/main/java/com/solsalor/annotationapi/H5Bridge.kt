/*
 * Carries calls from web page JavaScript to native fragments and sends their results back.
 * postMessage hands the raw JSON to a main-looper Handler. The handler parses the JSON and offers
 * the named method to each fragment resolved from MethodHandlerUtils paths, in path order, until
 * one accepts it. Each handler gets an H5Callback whose invoke posts a Bundle back through the
 * same Handler for MethodHandlerUtils.dispatchCallBack. The listener is told about each fragment
 * lookup, callback creation and host call.
 */
package com.solsalor.annotationapi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

class H5Bridge private constructor(
  private val activity: FragmentActivity,
  private val listener: BridgeListener?
) {
  private val paths = MethodHandlerUtils.loadPaths()
  /**
   * Same index as paths; a slot stays null until the router creates that fragment.
   */
  private val fragments = arrayOfNulls<Fragment>(paths.size)

  companion object {
    // Shared by every instance and overwritten on each create; it stays "1.0.0" if the lookup
    // throws, and only appears in the not-found error.
    private var appVersion = "1.0.0"
    fun create(
      activity: FragmentActivity,
      listener: BridgeListener?
    ): H5Bridge {
      try {
        val packageManager = activity.packageManager
        val packageInfo =
          packageManager.getPackageInfo(activity.packageName, 0)
        val versionName = packageInfo.versionName
        appVersion = versionName
      } catch (e: Exception) {
      }
      return H5Bridge(activity, listener)
    }
  }

  fun getActivity(): FragmentActivity {
    return activity
  }

  /**
   * what 1 carries raw JSON from postMessage and what 2 carries callback Bundles, so both parsing
   * and fragment transactions happen on the main thread.
   */
  private val handler = Handler(
    Looper.getMainLooper(),
    Handler.Callback { msg ->
      when (msg.what) {
        1 -> {
          handleJsonMessage(msg.obj as String?)
        }
        2 -> {
          handleBundle(msg.data)
        }
      }
      true
    })

  /**
   * Runs on the caller's thread, stops at the first fragment whose invokeMethod returns true, and
   * returns false when none does.
   */
  fun callHostMethod(
    name: String,
    vararg args: Any
  ): Boolean {
    listener?.hostMethod(name, *args)
    for (i in paths.indices) {
      val fragment =
        getOrCreateFragment(activity, i) ?: continue
      if (MethodHandlerUtils.invokeMethod(fragment, name, *args)) {
        return true
      }
    }
    return false
  }

  private fun getOrCreateFragment(
    activity: FragmentActivity,
    index: Int
  ): Fragment? {
    listener?.findFragment(activity, index)
    try {
      var fragment = fragments[index]
      if (fragment != null) {
        return fragment
      }
      // A fragment found by tag, for example one restored after recreation, is returned without
      // being cached.
      fragment = activity.supportFragmentManager.findFragmentByTag(paths[index])
      if (fragment != null) {
        return fragment
      }
      Log.i("h5Proxy", "findFragment: " + paths[index])
      val fm = activity.supportFragmentManager
      val ft = fm.beginTransaction()
      // resolve the fragment registered under this path and attach it without a container
      fragments[index] = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(paths[index]).navigation() as Fragment
      fragments[index]?.let {
        ft.add(
          fragments[index]!!,
          paths[index]
        )
      }
      ft.commitAllowingStateLoss()
      // Runs the add at once so the fragment is attached before a method is dispatched to it.
      fm.executePendingTransactions()
      return fragments[index]
    } catch (e: java.lang.IllegalArgumentException) {
      e.printStackTrace()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Any failure gives null, and callers skip that index.
    return null
  }

  @JavascriptInterface
  fun postMessage(body: String?) {
    val msg = Message.obtain()
    msg.what = 1
    msg.obj = body
    handler.sendMessage(msg)
  }

  private fun createCallBack(
    name: String,
    callBackId: String?
  ): H5Callback {
    listener?.getCallBack(name, callBackId)
    return object : H5Callback(callBackId, name) {
      override fun invoke() {
        // Posts through the handler instead of calling dispatchCallBack directly, so results
        // arrive on the main thread whatever thread invokes them.
        sendToHandler(methodName, callBackId, param)
      }
    }
  }

  private fun dispatchToFragments(
    name: String,
    callBackId: String?,
    param: JSONObject?
  ) {
    var find = false
    for (i in paths.indices) {
      val fragment =
        getOrCreateFragment(activity, i)
      Log.i(
        "h5Proxy",
        "handlerMessage: $fragment"
      )
      if (fragment != null) {
        if (MethodHandlerUtils.dispatchMethod(fragment, name, createCallBack(name, callBackId), param)) {
          find = true
          break
        }
      }
    }
    // When no fragment claims the name, the page still gets a callback with code -1 and the
    // current appVersion.
    if (!find) {
      createCallBack(name, callBackId)
          .add("code", -1)
          .add(
              "message",
              " can't find method " + name + " ,please check method name or app version,current app version = " + appVersion)
          .invoke()
    }
  }

  private fun sendToHandler(name: String?, callBackId: String?, param: JSONObject?) {
    val msg = Message.obtain()
    msg.what = 2
    val bundle = Bundle()
    bundle.putString("name", name)
    bundle.putString("callBackId", callBackId)
    // A null param is stored as null, and getString("param", "{}") in handleBundle then yields
    // "{}".
    bundle.putString("param", param?.toJSONString())
    msg.data = bundle
    handler.sendMessage(msg)
  }

  private fun handleBundle(data: Bundle?) {
    if (data == null) {
      return
    }
    val name = data.getString("name") ?: ""
    val callBackId = data.getString("callBackId") ?: ""
    val param = JSON.parseObject(data.getString("param", "{}"))
    MethodHandlerUtils.dispatchCallBack(activity, name, callBackId, param ?: JSONObject())
  }

  private fun handleJsonMessage(json: String?) {
    // With no listener, messages always pass; only an explicit false drops them.
    if (listener?.isTrustedPage() == false) {
      return
    }
    try {
      // Expects {"name": ..., "callbackId": ..., "param": {...}}; a parse failure is printed and
      // the message is dropped.
      val jsonObject = JSON.parseObject(json)
      val name = jsonObject.getString("name")
      val callbackId = jsonObject.getString("callbackId")
      val param = jsonObject.getJSONObject("param")
      dispatchToFragments(name, callbackId, param)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

}
