// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): applies the Olympic policies as android.os.StrictMode policies whose
// violations (API 28+ penalty listener) reach ViolationSubject with the HA_* type of the violation.
package com.taobao.monitor.olympic;

import android.os.Build;
import android.os.StrictMode;
import android.os.strictmode.Violation;

import com.taobao.monitor.olympic.plugins.strictmode.ViolationSubject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class StrictModeBridge {
    static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> { Thread t = new Thread(r, "olympic-violation"); t.setDaemon(true); return t; });
    static OlympicVmCompat.Policy vm;
    static OlympicPerformanceCompat.Policy perf;

    static String type(Object v) {
        String n = v.getClass().getSimpleName();
        if (n.contains("DiskRead") || n.contains("DiskWrite") || n.contains("UnbufferedIo") || n.contains("Network")) return "HA_MAIN_THREAD_IO";
        if (n.contains("Custom")) return "HA_MAIN_THREAD_BLOCK";
        if (n.contains("InstanceCount")) return "HA_MEM_LEAK";
        if (n.contains("Leaked")) return "HA_RESOURCE_LEAK";
        return "HA_" + n.replace("Violation", "").toUpperCase();
    }

    static void report(Object violation) {
        Throwable t = violation instanceof Throwable ? (Throwable) violation : null;
        ViolationSubject.instance().notify(new ViolationError(type(violation), String.valueOf(violation), t));
    }

    static void applyThread(OlympicThreadCompat.Policy p) {
        StrictMode.ThreadPolicy.Builder b = new StrictMode.ThreadPolicy.Builder();
        if (p.customSlowCalls) b.detectCustomSlowCalls();
        if (p.resourceMismatches) b.detectResourceMismatches();
        if (p.unbufferedIo && Build.VERSION.SDK_INT >= 26) b.detectUnbufferedIo();
        if (p.penaltyLog) b.penaltyLog();
        if (Build.VERSION.SDK_INT >= 28) b.penaltyListener(EXECUTOR, StrictModeBridge::report);
        StrictMode.setThreadPolicy(b.build());
    }

    static synchronized void applyVm() {
        StrictMode.VmPolicy.Builder b = new StrictMode.VmPolicy.Builder();
        boolean log = false;
        if (vm != null) {
            if (vm.nonSdkApiUsage && Build.VERSION.SDK_INT >= 28) b.detectNonSdkApiUsage();
            if (vm.contentUriWithoutPermission && Build.VERSION.SDK_INT >= 26) b.detectContentUriWithoutPermission();
            if (vm.leakedClosableObjects) b.detectLeakedClosableObjects();
            if (vm.leakedRegistrationObjects) b.detectLeakedRegistrationObjects();
            if (vm.leakedSqlLiteObjects) b.detectLeakedSqlLiteObjects();
            log = vm.penaltyLog;
        }
        if (perf != null) {
            if (perf.activityLeaked) b.detectActivityLeaks();
            log |= perf.penaltyLog;
        }
        if (log) b.penaltyLog();
        if (Build.VERSION.SDK_INT >= 28) b.penaltyListener(EXECUTOR, StrictModeBridge::report);
        StrictMode.setVmPolicy(b.build());
    }
}
