// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the handler SDK tasks are posted to (the one executor.handler.HandlerProvider gives).
package com.netease.nimlib.thread.handler;

import android.content.Context;
import android.os.Handler;

public class HandlerProvider {
    public static Handler getHandler(Context context) {
        return com.netease.nimlib.executor.handler.HandlerProvider.getHandler(context);
    }
}
