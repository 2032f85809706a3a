// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the SDK's event receiver; the stand-in listens to no system events.
package com.netease.nimlib.service;

import android.content.Context;

public final class NimReceiver {
    public static void register(Context context) {
    }
}
