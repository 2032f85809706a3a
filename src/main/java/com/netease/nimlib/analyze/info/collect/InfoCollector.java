/*
 * Public static entry points that forward each call, with its Context, straight to
 * SystemInfoHelper and return its result unchanged.
 */
package com.netease.nimlib.analyze.info.collect;

import android.content.Context;

/**
 * Keeps no state of its own, so its methods can be called in any order.
 */
public final class InfoCollector {

    /**
     * 获取设备信息
     *
     * @param context 上下文环境
     * @return 设备的相关信息
     */
    public static DeviceInfo2 getDeviceInfo(Context context) {
        return SystemInfoHelper.getDeviceInfo(context);
    }

    public static AppInfo getAppInfo(Context context) {
        return SystemInfoHelper.getAppInfo(context);
    }

    public static String getImei(Context context) {
        return SystemInfoHelper.getImei(context);
    }

    public static String getMacAddress(Context context) {
        return SystemInfoHelper.getMacAddress(context);
    }
}
