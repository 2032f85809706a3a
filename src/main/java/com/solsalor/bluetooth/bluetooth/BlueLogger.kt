/*
 * Writes debug logs only when the application reports isTest: log2 sends the message to logcat
 * under the tag BlueLog and also to SwitchBaseUrlService, and logStackTrace prints the current
 * call stack.
 */
package com.solsalor.bluetooth.bluetooth

import android.util.Log
import com.solsalor.base.service.SwitchBaseUrlService
import com.solsalor.common.ui.base.BaseApplication

object BlueLogger {

    fun log2(msg: String?) {
        if (BaseApplication.getInstance().isTest) {
            Log.i("BlueLog", msg ?: "")
            if (SwitchBaseUrlService.getInstance() != null) {
                SwitchBaseUrlService.getInstance().log("BlueLog, $msg")
            }
        }
    }

    fun logStackTrace() {
        if (BaseApplication.getInstance().isTest) {
            Exception().printStackTrace()
        }
    }
}
