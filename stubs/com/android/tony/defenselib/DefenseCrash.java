// Stand-in for DefenseCrash (com.android.tony.defenselib, JitPack only, not served): an uncaught-exception handler that hands every crash to the app's handler.
// A crash on the main thread enters "safe mode": the main looper is run again, so the app keeps going;
// a crash inside an activity lifecycle call is also reported as a possible black screen.
package com.android.tony.defenselib;

import android.os.Looper;

import com.android.tony.defenselib.handler.IExceptionHandler;

public final class DefenseCrash {
    private static final String[] LIFECYCLE = {"handleLaunchActivity", "performLaunchActivity", "handleStartActivity",
            "handleResumeActivity", "performResumeActivity", "handlePauseActivity", "handleStopActivity",
            "handleRelaunchActivity", "handleDestroyActivity", "performCreate", "performStart", "performResume"};
    private static boolean initialized;
    private static volatile boolean safeMode;
    private static IExceptionHandler handler;

    private DefenseCrash() {}

    public static void initialize() { initialized = true; }

    public static boolean isSafeMode() { return safeMode; }

    public static void install(IExceptionHandler exceptionHandler) {
        if (!initialized) throw new IllegalStateException("DefenseCrash.initialize() must be called first");
        handler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            report(thread, e);
            if (thread == Looper.getMainLooper().getThread() && !safeMode) {
                safeMode = true;
                if (handler != null) handler.onEnterSafeMode();
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable t) {
                        report(Thread.currentThread(), t);
                    }
                }
            }
        });
    }

    private static void report(Thread thread, Throwable e) {
        if (handler == null) return;
        handler.onCaughtException(thread, e, safeMode);
        for (Throwable c = e; c != null; c = c.getCause())
            for (StackTraceElement el : c.getStackTrace())
                if (el.getClassName().startsWith("android.app.")) for (String m : LIFECYCLE)
                    if (m.equals(el.getMethodName())) { handler.onMayBeBlackScreen(e); return; }
    }
}
