// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): Google Play services state for FCM (not present here: SERVICE_MISSING = 1).
package com.netease.nimlib.mixpush.fcm;

public class FcmUtil {
    public static int getPlayServiceState() {
        try {
            Class.forName("com.google.android.gms.common.GoogleApiAvailability");
            return 0;
        } catch (ClassNotFoundException e) {
            return 1;
        }
    }
}
