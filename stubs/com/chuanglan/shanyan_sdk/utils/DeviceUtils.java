// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): carrier display name of the SIM.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.preinfo.OperatorHelper;

public class DeviceUtils {
    /** The app's label. */
    public static String getAppName(Context c) {
        return String.valueOf(c.getApplicationInfo().loadLabel(c.getPackageManager()));
    }

    public static String getOperatorName(Context c) {
        switch (OperatorHelper.getInstance().getOperatorType(c)) {
            case "CUCC": return "中国联通";
            case "CTCC": return "中国电信";
            default: return "中国移动";
        }
    }
}
