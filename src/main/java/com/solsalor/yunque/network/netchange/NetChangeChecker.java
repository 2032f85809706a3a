/*
 * Thin static facade: both methods pass the Context to NetworkChecker unchanged, so their results
 * match NetworkChecker.isConnected and isWifiConnected exactly.
 */
package com.solsalor.yunque.network.netchange;

import android.content.Context;

/**
 * Whether the device is online, checked before network requests and after network changes.
 */
public class NetChangeChecker {

    public static boolean isConnected(Context context) {
        return NetworkChecker.isConnected(context);
    }

    public static boolean isWifiConnected(Context context) {
        return NetworkChecker.isWifiConnected(context);
    }
}
