// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): network state.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class NetworkUtils {
    public static boolean isConnected(Context c) { return DeviceUtil.getNetworkType(c) != 0; }
}
