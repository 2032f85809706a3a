/*
 * Exposes a stored list as the read-write data property, backed by PreferenceArray.
 */
package com.solsalor.common.utils

class PreferenceArrayProxy<T : Any>(
    private val key: String,
    private val clazz: Class<T>,
    private val file: String = Preference.DEFAULT_FILE
) {
    constructor(key: String, clazz: Class<T>) : this(key, clazz, Preference.DEFAULT_FILE)

    var data by PreferenceArray<T>(key, clazz, file)
}
