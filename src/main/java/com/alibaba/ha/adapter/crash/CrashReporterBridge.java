/*
 * Guards calls into MotuCrashReporter with a class-presence check run once when this class loads,
 * so registering a crash callback or changing the report host does nothing when that library is
 * missing.
 */
package com.alibaba.ha.adapter.crash;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;
import com.alibaba.motu.crashreporter.MotuCrashReporter;

/**
 * Crash 桥接类
 *
 */
public class CrashReporterBridge {
    public static boolean available = false;

    static {
        try {
            // If the class cannot be found, available stays false and each method below returns
            // before touching MotuCrashReporter.
            Class.forName("com.alibaba.motu.crashreporter.MotuCrashReporter");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    public static void registerCallback(CrashCaughtCallback callback) {
        if (available == false) {
            return;
        }

        // A null callback is still wrapped and set; the adapter then returns null fields for every
        // crash.
        IUTCrashCaughtListener listener = new CrashCaughtListenerAdapter(callback);
        MotuCrashReporter.getInstance().setCrashCaughtListener(listener);
    }

    public static void setHost(String host) {
        if(available == false){
            return;
        }

        // A null host is skipped, so this call leaves the reporter's host as it was.
        if (host != null) {
            MotuCrashReporter.getInstance().changeHost(host);
        }
    }
}
