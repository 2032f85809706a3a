/*
 * Lazily created singleton that writes messages to logcat under one tag, only when the application
 * instance exists and reports isTest. A null message is logged as empty text.
 */
package com.solsalor.live.tic;

import android.util.Log;

import com.solsalor.common.ui.base.BaseApplication;

/**
 * Debug log of the live/TIC engine, printed in test builds only.
 */
public class TicLogger {

    private static final String TAG = "TicLogger";
    private static TicLogger instance;

    public static synchronized TicLogger getInstance() {
        if (instance == null) {
            instance = new TicLogger();
        }
        return instance;
    }

    public void d(String msg) {
        if (BaseApplication.getInstance() != null && BaseApplication.getInstance().isTest()) {
            Log.d(TAG, msg == null ? "" : msg);
        }
    }
}
