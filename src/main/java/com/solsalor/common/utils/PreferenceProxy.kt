/*
 * Exposes one stored value as data, and every access goes to SharedPreferences.
 */
package com.solsalor.common.utils

class PreferenceProxy<T : Any>(
    private val key: String,
    private val default: T,
    private val file: String = Preference.DEFAULT_FILE
) {
    constructor(key: String, default: T) : this(key, default, Preference.DEFAULT_FILE)

     var data by Preference<T>(key, default, file)
}
