/*
 * Flattens the class_param_web extra, a JSON array of key/value objects, into one JSONObject. On
 * any failure the pairs read so far are returned.
 */
package com.solsalor.yunque.ext

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

fun Intent.parseWebParams(): JSONObject {
    val param = JSONObject()
    try {
        val jsonArray = JSON.parseArray(getStringExtra("class_param_web"))
        for (item in jsonArray) {
            item as JSONObject
            param[item.getString("key")] = item.getString("value")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }


    return param
}
