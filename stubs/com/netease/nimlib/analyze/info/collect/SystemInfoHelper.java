// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): device and app facts for the SDK's reports, read from the platform.
package com.netease.nimlib.analyze.info.collect;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;
import java.util.TimeZone;

public class SystemInfoHelper {
    public static DeviceInfo2 getDeviceInfo(Context c) {
        long disk = 0, memory = 0;
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            disk = fs.getTotalBytes();
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
            memory = mi.totalMem;
        } catch (Exception ignored) {
        }
        return new DeviceInfo2(Build.BRAND, Build.MODEL, getImei(c), disk, memory, "Android", Build.VERSION.SDK_INT, Build.DISPLAY,
                Locale.getDefault().getLanguage(), TimeZone.getDefault().getID());
    }

    public static AppInfo getAppInfo(Context c) {
        String version = "";
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception ignored) {
        }
        return new AppInfo(c.getPackageName(), String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager())), version);
    }

    /** Apps cannot read the IMEI on current Android; the SDK reports it empty. */
    public static String getImei(Context c) { return ""; }

    /** Apps cannot read the MAC address on current Android; the SDK reports it empty. */
    public static String getMacAddress(Context c) { return ""; }
}
