/*
 * Contract for per-class fragment proxies; each method returns true when the named method was
 * handled.
 */
package com.solsalor.annotationapi

import com.alibaba.fastjson.JSONObject

interface MethodProxy<T> {
  fun handleMessage(
    target: T,
    name: String,
    callBack: H5Callback,
    param: JSONObject?
  ): Boolean

  fun handleHostMethod(
    target: T,
    name: String,
    vararg param: Any
  ): Boolean
}
