// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): starts the SDK's components; there are none to start here.
package com.netease.nimlib.support.component;

import android.content.Context;

public final class ComponentStarter {
    public static void start(Context context) {
    }
}
