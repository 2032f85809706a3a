/*
 * Reads device and environment details through the BaseApplication instance: network class,
 * manifest meta-data, build strings, SIM operator, screen size, Wi-Fi MAC address and ANDROID_ID.
 * Each method is a standalone static lookup; none of them share state or depend on another being
 * called first. Some lookups are stubbed to return fixed values.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import com.solsalor.common.ui.base.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * 获取手机的一些信息
 */
public class DeviceHelper {


    private static String TAG = "DeviceHelper";

    /*
     * APNType 4G、2G、3G
     *
     * @return
     */
    public static String getAPNType() {
        // Returns "" when there is no active network, and also for types other than Wi-Fi and
        // mobile.
        String apntype = "";

        ConnectivityManager connMgr = (ConnectivityManager) BaseApplication
                .getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) {
            return apntype;
        }

        // Wi-Fi is reported as "WLAN" without checking the mobile subtype.
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            apntype = "WLAN";
            return apntype;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {

            Integer nSubType = networkInfo.getSubtype();
            TelephonyManager mTelephony = (TelephonyManager) BaseApplication
                    .getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // LTE is "4G" only when not roaming, and EVDO_0 is "3G" only when not roaming. So LTE
            // while roaming falls through to the last branch and is reported as "2G".
            if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                    && !mTelephony.isNetworkRoaming()) {
                apntype = "4G";
                return apntype;
            } else if ((nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                    || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                    || (nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0 && !mTelephony.isNetworkRoaming()))) {
                apntype = "3G";
                return apntype;
            } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                    || nSubType == TelephonyManager.NETWORK_TYPE_EDGE) {
                apntype = "2G";
                return apntype;
            } else {
                // 其余移动网络一律视为2G
                apntype = "2G";

                return apntype;
            }
        }

        return apntype;
    }

    /**
     * 获取AndroidManifest.xml中meta-data中的配置信息
     *
     * @param key key值
     * @return metadata下的value值
     */
    public static String getAppMetaData(String key) {
        // 获取本身的包信息
        String value = null;
        // Reads meta-data from a fixed package name rather than from the current context's
        // package. It returns null when the package, the meta-data bundle or the key is missing,
        // or when the value is not a string.
        try {
            BaseApplication app = BaseApplication.getInstance();
            Context context = app.getApplicationContext();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo("com.solsalor.yunque",
                                PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        value = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return value;
    }


    /**
     * 获取IP已停用，始终返回空字符串
     */
    public static String getIPAddress() {
        return "";
    }


    public static String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "."
                + (ip >> 24 & 0xFF);
    }

    /**
     * 获取手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 获取手机型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Always returns null.
     */
    public static String getImei() {
        return null;
    }

    /**
     * 运营商
     *
     * @return
     */
    public static String getOperatorName() {
        // Returns the SIM operator name URL-encoded as UTF-8, so spaces become "+" and non-ASCII
        // text becomes %XX sequences. The raw name is returned only if the encoding step throws.
        TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);

        try {
            return URLEncoder.encode(telephonyManager.getSimOperatorName(), "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        return telephonyManager.getSimOperatorName();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取随机的UUID
     *
     * @return
     */
    public static String getUuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Reports the default display size as "<width>_<height>" in pixels, for example "1080_2340".
     */
    public static String getScreen() {
        WindowManager w = (WindowManager)BaseApplication.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = w.getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        return point.x + "_" + point.y;
    }

    /**
     * MAC address of the Wi-Fi interface (wlan0), or 02:00:00:00:00:00 when it cannot be read
     */
    public static String getMacAddress() {
        // Walks every network interface and uses the first one named wlan0 that exposes a hardware
        // address. No match, or any exception, leads to the fixed fallback.
        try {
            for (java.net.NetworkInterface ni : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                // "%02X" treats a negative byte as unsigned, so each byte becomes exactly two
                // uppercase hex digits, and the digit pairs are joined with colons.
                for (byte b : mac) sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                return sb.toString();
            }
        } catch (Exception e) {
        }
        return "02:00:00:00:00:00";
    }

    /**
     * 设备唯一标识 (ANDROID_ID)
     */
    public static String getDeviceUniqueId() {
        // Reads the ANDROID_ID value from the secure settings through the application's content
        // resolver.
        return android.provider.Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

}
