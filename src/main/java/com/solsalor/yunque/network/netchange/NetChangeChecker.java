package com.solsalor.yunque.network.netchange;

import android.content.Context;

/**
 * Connection checks used by the Volley helper a_2.
 */
public class NetChangeChecker {

    public static boolean isConnected(Context context) {
        return NetworkChecker.isConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkChecker.isWifiConnected(context);
    }
}
