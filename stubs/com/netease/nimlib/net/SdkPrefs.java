// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: SDK preferences (the mute list toggle).
package com.netease.nimlib.net;

import android.content.Context;

import com.netease.nimlib.AccountHolder;

public class SdkPrefs {
    public static void saveToggle(boolean enabled) {
        AccountHolder.getContext().getSharedPreferences("NIMSDK_Config_" + AccountHolder.getConfigId(), Context.MODE_PRIVATE)
                .edit().putBoolean("toggle", enabled).apply();
    }
}
