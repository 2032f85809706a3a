// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): SDK preferences (push token).
package com.netease.nimlib.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.AccountHolder;

public class SdkPrefs {
    public static SharedPreferences sp() { return AccountHolder.getContext().getSharedPreferences("NIMSDK_Config_" + AccountHolder.getConfigId(), Context.MODE_PRIVATE); }

    public static String loadPushToken() { return sp().getString("push_token", null); }

    public static void savePushToken(String token) { sp().edit().putString("push_token", token).apply(); }
}
