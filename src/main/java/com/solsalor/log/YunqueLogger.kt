/*
 * Logging helper. Debug messages go only to logcat under a fixed tag. Info and error messages are
 * always saved through SaveLogUtil under the category "TRTC". In test builds they also go to
 * logcat and, when an instance exists, to SwitchBaseUrlService.
 */
package com.solsalor.log

import android.util.Log

import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.service.SwitchBaseUrlService
import com.solsalor.common.ui.base.BaseApplication

/**
 * 处理云雀的日志
 */
object YunqueLogger {
    private const val TAG = "yunque_log"
    fun logDebug(msg: String?) {
        // A null message is logged as an empty string.
        Log.d(TAG, msg ?: "")
    }

    fun logInfo(msg: String?) {
        logInfoTagged(TAG, msg)
    }

    fun logInfoTagged(tag: String?, msg: String?) {
        SaveLogUtil.saveLog(tag, "TRTC", msg, "")
        if (BaseApplication.getInstance().isTest()) {
            Log.i(tag, msg ?: "")
            if (SwitchBaseUrlService.getInstance() != null) {
                // String concatenation turns a null into text, so tag "A" with a null message
                // sends "A, null".
                SwitchBaseUrlService.getInstance().log(tag + ", " + msg)
            }
        }
    }

    /**
     * Follows the same path as logInfoTagged, but writes to logcat at error level.
     */
    fun logError(tag: String?, msg: String?) {
        SaveLogUtil.saveLog(tag, "TRTC", msg, "")
        if (BaseApplication.getInstance().isTest()) {
            Log.e(tag, msg ?: "")
            if (SwitchBaseUrlService.getInstance() != null) {
                SwitchBaseUrlService.getInstance().log(tag + ", " + msg)
            }

        }
    }
}
