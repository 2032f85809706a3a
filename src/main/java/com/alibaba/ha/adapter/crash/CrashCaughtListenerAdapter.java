/*
 * Presents a CrashCaughtCallback to the crash reporter as its IUTCrashCaughtListener, passing each
 * crash's thread and throwable to the callback and returning its fields, or null when the callback
 * is null.
 */
package com.alibaba.ha.adapter.crash;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;

import java.util.Map;

public class CrashCaughtListenerAdapter implements IUTCrashCaughtListener {
    public CrashCaughtCallback callback = null;

    public CrashCaughtListenerAdapter(CrashCaughtCallback callback) {
        this.callback = callback;
    }

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable ex) {
        if (callback != null) {
            return callback.onCrashCaught(thread, ex);
        }
        return null;
    }
}
