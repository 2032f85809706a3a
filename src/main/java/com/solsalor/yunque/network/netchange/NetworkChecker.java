/*
 * Every check starts from the active network that active() gets from ConnectivityManager, and each
 * returns false when there is none. A device with no network therefore gives false everywhere
 * instead of throwing.
 */
package com.solsalor.yunque.network.netchange;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Checks of the current network: any connection, Wi-Fi, or a fast (3G and up) mobile network.
 */
public class NetworkChecker {

    private static NetworkInfo active(Context context) {
        // Looks up the service through the application context. A null ConnectivityManager becomes
        // a null NetworkInfo, which every caller treats as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** Whether a network is connected. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }

    /**
     * Alias of isConnected; both always give the same answer.
     */
    public static boolean isNetworkConnected(Context context) {
        return isConnected(context);
    }

    /** Whether a network is available (connected or connecting). */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = active(context);
        // Looser than isConnected: a network that is still connecting also counts, as long as it
        // is available.
        return info != null && info.isAvailable() && info.isConnectedOrConnecting();
    }

    /** Whether the active network is Wi-Fi. */
    public static boolean isWifi(Context context) {
        NetworkInfo info = active(context);
        // Checks only the type and not the state, so a Wi-Fi network that is still connecting
        // gives true here but false from isWifiConnected.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether a mobile network of 3G speed or more is connected. */
    public static boolean isFastMobileConnected(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        // The listed 2G subtypes and UNKNOWN count as slow. Any other subtype, including any not
        // named here, counts as fast; for example, NETWORK_TYPE_LTE returns true.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                return true;
        }
    }
}
