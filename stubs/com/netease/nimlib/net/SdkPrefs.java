// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: SDK preferences (the mute list toggle).
package com.netease.nimlib.net;

public class SdkPrefs {
    public static void saveToggle(boolean enabled) {
        com.netease.nimlib.prefs.SdkPrefs.sp().edit().putBoolean("toggle", enabled).apply();
    }
}
