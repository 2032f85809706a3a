/*
 * Property delegate that keeps one value under a key in a named SharedPreferences file, read
 * through getValue and written through setValue. Both methods choose the typed getter or putter
 * from the runtime type of the value. The default decides on read, and the new value decides on
 * write. Long, String, Int, Boolean and Float use native storage; any other type is stored as a
 * fastjson string and parsed back into the default's class. The companion opens files through the
 * application instance, so if that fails, reads return the default and writes do nothing.
 */
package com.solsalor.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.solsalor.common.ui.base.BaseApplication
import kotlin.reflect.KProperty

open class Preference<T : Any>(
    private val key: String, private val default: T,
    private val file: String = DEFAULT_FILE
) {

    companion object {
        const val HOME_THEME: String = "home_theme"
        const val USER_ACCOUNT = "user_account";
        const val BLUE_TOOTH_FILE = "blue_tooth_file";
        const val ACCOUNT_FILE = "account_file";
        const val DEFAULT_FILE = "DefaultPrefsFile"
        const val HOME_DATA_FILE = "home_data_file"
        const val DEV_DATA_FILE = "dev_data_file";

        /**
         * Removes only the key from fileName; apply writes asynchronously.
         */
        fun removeValueByKey(
            key: String,
            fileName: String = DEFAULT_FILE
        ) {
            getSharePreference(fileName)?.edit()?.remove(key)?.apply()
        }

        /**
         * Clears only DEFAULT_FILE and ACCOUNT_FILE; the home, device and bluetooth files are left
         * untouched.
         */
        fun clearAllFile() {
            getSharePreference(DEFAULT_FILE)?.edit()?.clear()?.apply()
            getSharePreference(ACCOUNT_FILE)?.edit()?.clear()?.apply()
        }

        fun clearFile(fileName: String = DEFAULT_FILE) {
            getSharePreference(fileName)?.edit()?.clear()?.apply()
        }

        /**
         * Any exception from getInstance or getSharedPreferences yields null, which every caller
         * absorbs through its ?. chain.
         */
        fun getSharePreference(fileName: String): SharedPreferences? {
            try {
                return (BaseApplication.getInstance()).getSharedPreferences(
                    fileName,
                    Context.MODE_PRIVATE
                )
            } catch (e: Exception) {
                // preferences unavailable; callers get null
            }
            return null
        }
    }




    @Suppress("UNCHECKED_CAST")
    open operator fun getValue(thisRef: Any?, property: KProperty<*>): T {

        return getSharePreference(file)?.run {

            // The branch follows the default's type, not the stored one. With an Int default and a
            // Long stored under the key, getInt throws ClassCastException, and the catch returns
            // the default.
            try {
                (when (default) {
                    is Long -> getLong(key, default)
                    is String -> getString(key, default)
                    is Int -> getInt(key, default)
                    is Boolean -> getBoolean(key, default)
                    is Float -> getFloat(key, default)

                    else -> JSON.parseObject(
                        getString(key, null),
                        default::class.java
                    )
                } ?: default) as T
            } catch (e: Exception) {
                e.printStackTrace()
                default
            }

        } ?: default
    }

    /**
     * The return value is null only when the file cannot be opened.
     */
    @SuppressLint("ApplySharedPref")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?): Unit? = getSharePreference(file)?.run {
            edit()?.run {
                println("Preference  setValue key = $key value = $value")
                try {
                    // A null value skips this block and falls into the run below.
                    value?.run {
                        when (value) {
                            is Long -> putLong(key, value)
                            is String -> putString(key, value)
                            is Int -> putInt(key, value)
                            is Boolean -> putBoolean(key, value)
                            is Float -> putFloat(key, value)
                            else -> putString(key, JSON.toJSONString(value))
                        }.apply()

                    } ?: run {
                        // Removing the key makes the next getValue return the default.
                        remove(key).apply()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }


        }






}
