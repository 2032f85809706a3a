/*
 * Answers whether the device has a network connection by passing the given context to
 * NetChangeChecker.isConnected and returning its result.
 */
package com.solsalor.yunque.network.netchange;

import android.content.Context;

/**
 * Connection check used by the Volley helpers.
 */
public class NetworkStateUtils {

    public static boolean isNetworkConnected(Context context) {
        return NetChangeChecker.isConnected(context);
    }
}
