// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): tells the other SDK processes that the record cache changed (one process here: a local broadcast).
package com.netease.nimlib.ipc;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.AccountHolder;

public class IpcNotifier {
    public static final String ACTION_CACHE_CHANGED = "com.netease.nimlib.ACTION_CACHE_CHANGED";

    public static void notifyCacheChanged() {
        Context c = AccountHolder.getContext();
        if (c != null) c.sendBroadcast(new Intent(ACTION_CACHE_CHANGED).setPackage(c.getPackageName()));
    }
}
