// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a stable per-install device id (kept in the SDK's preferences).
package com.netease.nimlib.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.AccountHolder;

import java.util.UUID;

public class DeviceIdProvider {
    public static synchronized String getDeviceId() {
        Context c = AccountHolder.getContext();
        if (c == null) return "";
        SharedPreferences sp = c.getSharedPreferences("nim_device", Context.MODE_PRIVATE);
        String id = sp.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
