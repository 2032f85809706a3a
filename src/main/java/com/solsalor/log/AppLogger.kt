/*
 * Routes log calls to YunqueLogger under the AppLogger tag. The exceptions are logError, which
 * keeps the caller's tag, and d, which prints to Logcat only when the application reports a test
 * build.
 */
package com.solsalor.log

import android.util.Log

import com.solsalor.common.ui.base.BaseApplication

/**
 * Logs of the live and video-call parts: kept through [YunqueLogger] (saved and, in test
 * builds, printed); debug lines are printed in test builds only.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    fun log(msg: String?) {
        YunqueLogger.logInfoTagged(TAG, msg)
    }

    fun logInfo(msg: String?) {
        YunqueLogger.logInfoTagged(TAG, msg)
    }

    fun logError(tag: String?, msg: String?) {
        YunqueLogger.logError(tag, msg)
    }

    fun d(tag: String?, msg: String?) {
        if (BaseApplication.getInstance().isTest) {
            // A null message becomes an empty string, since Log.d needs a non-null message.
            Log.d(tag, msg ?: "")
        }
    }
}
