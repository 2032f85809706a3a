// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): network type and flags of the device.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtil {
    /** 0 = none, 1 = mobile data, 2 = Wi-Fi only, 3 = other. */
    public static int getNetworkType(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected()) return 0;
        if (ni.getType() == ConnectivityManager.TYPE_MOBILE) return 1;
        return ni.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }

    public static boolean hasFlag(Context c, String flag) { return SPTool.getBoolean(c, flag, false); }
}
