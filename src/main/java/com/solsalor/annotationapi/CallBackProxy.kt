/*
 * Contract for per-class proxies, loaded by name, that deliver callback results and host calls to
 * a target.
 */
package com.solsalor.annotationapi

import com.alibaba.fastjson.JSONObject

interface CallBackProxy<T> {
  fun handleMessage(
    target: T,
    name: String,
    callBackId: String,
    param: JSONObject?
  )

  fun handleHostMethod(
    target: T,
    name: String,
    vararg param: Any
  ): Any
}
