// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: SDK preferences (the mix push switch, the one MixPushServiceImpl reads).
package com.netease.nimlib.protocol;

import android.content.Context;

import com.netease.nimlib.AccountHolder;

public class SdkPrefs {
    public static void setMixPushEnabled(boolean enabled) {
        AccountHolder.getContext().getSharedPreferences("nim_mixpush", Context.MODE_PRIVATE).edit().putBoolean("enable", enabled).apply();
    }
}
