/*
 * Builds the reply for one JavaScript call, starting from code 0 and message "success", and leaves
 * delivery to the subclass's invoke. Builder methods return this for chaining.
 */
package com.solsalor.annotationapi

import com.alibaba.fastjson.JSONObject

abstract class H5Callback(
  val callBackId: String?,
  val methodName: String?
) {
  var param: JSONObject =
    JSONObject()

  init {
    initDefaults()
  }

  private fun initDefaults() {
    param.put("code", 0)
    param.put("message", "success")
  }

  abstract fun invoke()

  fun add(key: String, value: Any): H5Callback {
    param.put(key, value)
    return this
  }

  /**
   * Creates the data object if it is absent. If data holds a non-object value, it is replaced by a
   * new object holding this key plus an errorMessage entry.
   */
  fun addData(key: String, value: Any): H5Callback {
    val data =
      param.get("data") ?: run {
        val dataObj = JSONObject()
        dataObj.put(key, value)
        param.put("data", dataObj)
        return this
      }
    when (data) {
      is JSONObject -> {
        data.put(key, value)
      }
      else -> {
        val dataObj = JSONObject()
        dataObj.put(key, value)
        dataObj.put("errorMessage", "set error data,please set data jsonObject")
        param.put("data", dataObj)
      }
    }
    return this
  }

  /**
   * Resets to only the default code and message.
   */
  fun clear(): H5Callback {
    param.clear()
    initDefaults()
    return this
  }

  fun data(value: Any): H5Callback {
    param.put("data", value)
    return this
  }
}
