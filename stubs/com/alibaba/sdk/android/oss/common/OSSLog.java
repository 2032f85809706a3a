// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): SDK log over android.util.Log.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    /**
     * Logging starts switched on in this stub, while the SDK's OSSLog starts with logging off
     * until enableLog is called.
     */
    private static boolean enabled = true;

    public static void enableLog() { enabled = true; }
    public static void disableLog() { enabled = false; }
    public static boolean isEnableLog() { return enabled; }
    public static void logInfo(String msg) { if (enabled) Log.i("OSS-Android-SDK", msg); }
    public static void logDebug(String msg) { if (enabled) Log.d("OSS-Android-SDK", msg); }
    public static void logWarn(String msg) { if (enabled) Log.w("OSS-Android-SDK", msg); }
    public static void logError(String msg) { if (enabled) Log.e("OSS-Android-SDK", msg); }
}
