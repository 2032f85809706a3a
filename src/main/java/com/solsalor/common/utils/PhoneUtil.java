/*
 * Reports app and device details: version code and name, the first signature's bytes, a stored
 * first-seen version name, a dotted version comparison and a semicolon-separated device summary.
 * Package lookups go through BaseApplication.getInstance(), so that instance must exist before
 * these methods are called.
 */
package com.solsalor.common.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.solsalor.common.ui.base.BaseApplication;

public class PhoneUtil {
    /**
     * 得到当前手机sdk版本
     * @return
     */
    public static int getSdkVersion(){
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getVersionCode() {
        String versionCode = "";
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.getInstance()
                    .getPackageName(), 0);

            int code = packageInfo.versionCode;
            // Appending to "" turns the int into text, so 42 becomes "42"; a failed lookup leaves
            // "".
            versionCode = versionCode+code;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();

        }
        return versionCode;
    }

    public static String getVersionName() {
        String versionName = "";
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(BaseApplication.getInstance()
                    .getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        return versionName;
    }

    public static byte[] getSingInfo() {

        try {
            // Only the first signature's bytes are returned; any exception, including a missing
            // signature array, ends in null.
            byte [] sign =BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toByteArray();

           return sign;
        } catch (Exception e) {
            e.printStackTrace();
        }

      return null;

    }

    public static String getSettingInfo() {
        String info ="";
        // Code and name are joined without a separator, so 42 and "1.2.0" give "421.2.0".
        info += getVersionCode();
        info += getVersionName();

        return info;
    }

    public static String getOriVersionName() {

        String oriVersion = PreferenceManager.getValueByKey("original_version", "");

        // Only an empty or missing value triggers the save, so later calls keep returning the
        // version name from the first call, even after an update.
        if (TextUtils.isEmpty(oriVersion)) {
            oriVersion = PhoneUtil.getVersionName();
            PreferenceManager.saveString("original_version", oriVersion);
        }

        return oriVersion;
    }



    /**
     * Returns -1, 0 or 1. "1.2.10" vs "1.2.9" gives 1 because segments are compared as numbers.
     * "1.0" vs "1.0.0" gives 0. Non-numeric segments throw NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int length = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int i = 0;

        // The loop stops at the first differing segment, and diff keeps that segment's difference.
        while (i < length && (0 == (diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i])))) {
            ++i;
        }

        // When the shared segments all match, the longer version counts as greater only if one of
        // its extra segments is positive.
        if (diff == 0) {
            for (int j = i; j < version1Array.length; ++j) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }

            for (int j = i; j < version2Array.length; ++j) {
                if (Integer.parseInt(version2Array[j]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
    /**
     * 功能：获取当前手机信息
     * @param
     * @return
     */
    public static String getPhoneInfo() {
        String info = "";
        // The result looks like "sdk:30;man:...;model:...;version:1.2.0;device:...;seri:...;".
        info += "sdk:" + android.os.Build.VERSION.SDK_INT +";";
        info += "man:" + Build.MANUFACTURER +";";
        info += "model:" + Build.MODEL +";";
        info += "version:" + PhoneUtil.getVersionName() +";";
        info += "device:" + Build.DEVICE +";";
        info += "seri:" + Build.SERIAL +";";
        return info;
    }
}
