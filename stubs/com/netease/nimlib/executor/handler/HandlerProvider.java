// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the handler SDK callbacks are posted to (the main thread).
package com.netease.nimlib.executor.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HandlerProvider {
    private static Handler handler;

    public static synchronized Handler getHandler(Context context) {
        if (handler == null) handler = new Handler(context != null ? context.getMainLooper() : Looper.getMainLooper());
        return handler;
    }
}
