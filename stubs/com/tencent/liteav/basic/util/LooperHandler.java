// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a Handler on a given looper; execute runs at once when already on that looper's thread.
package com.tencent.liteav.basic.util;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) { super(looper); }

    public void execute(Runnable runnable) {
        if (Looper.myLooper() == getLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
