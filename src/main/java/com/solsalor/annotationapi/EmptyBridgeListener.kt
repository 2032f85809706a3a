/*
 * No-op BridgeListener that subclasses extend to override only the hooks they need; it also adds
 * open onCallBack, postMessage and handlerMessage hooks that are not on the interface.
 */
package com.solsalor.annotationapi

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject

open class EmptyBridgeListener : BridgeListener {
  open fun onCallBack(name: String?, callBackId: String?, param: JSONObject?) {}
  open fun postMessage(body: String?) {}
  open fun handlerMessage(name: String, callBackId: String?, param: JSONObject?) {}
  override fun findFragment(activity: FragmentActivity, index: Int) {}
  override fun getCallBack(name: String?, callBackId: String?) {}
  override fun hostMethod(name: String, vararg args: Any) {}
}
