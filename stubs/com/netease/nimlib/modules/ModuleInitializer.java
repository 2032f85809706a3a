// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the SDK modules' start; the stand-in modules need none.
package com.netease.nimlib.modules;

import android.content.Context;

public final class ModuleInitializer {
    public static void init(Context context) {
    }
}
