/*
 * Delegate for a list of clazz elements kept as a JSON array string. Only reading is overridden,
 * so writes go through Preference.setValue, which stores the list with JSON.toJSONString.
 */
package com.solsalor.common.utils

import com.alibaba.fastjson.JSON
import java.util.ArrayList
import kotlin.reflect.KProperty

class PreferenceArray<T: Any>(private val key: String,  private val clazz: Class<T>,
                                private val file: String = Preference.DEFAULT_FILE) : Preference<List<T>>(
    key, ArrayList(),
    file
) {
    override fun getValue(thisRef: Any?, property: KProperty<*>): List<T> {
        return getSharePreference(file)?.run {

            try {
                // A missing key, a null result or a parse exception all yield an empty ArrayList,
                // never null.
                val array = JSON.parseArray(getString(key, null), clazz)
                println("Preference  getValue array = ${array?.toString()}")

                (array ?: ArrayList())
            } catch (e: Exception) {
                e.printStackTrace()
                ArrayList()
            }

        } ?: ArrayList()
    }
}
