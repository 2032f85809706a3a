/*
 * Applies two ConfigStore switches that both default to true. The constructor registers a
 * FinalizeFaker with the monitor. disableJitOnOldDevices turns off JIT compilation through
 * JitController.
 */
package com.alibaba.motu.crashreporter;

import android.content.Context;
import android.os.Build;

import com.alibaba.motu.crashreporter.filter.FinalizeFaker;
import com.alibaba.motu.crashreporter.jit.JitController;

class CrashConfigurator {

    void disableJitOnOldDevices() {
        // Both conditions must hold: the switch is on and the device runs below Lollipop.
        if (config.getBoolean("Configuration.disableJitCompilation", true)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
            JitController.disable();
        }
    }

    CrashConfigurator(Context aContext, ConfigStore aStore, CrashMonitor aMonitor) {
        this.config = aStore;

        this.tracker = aMonitor;

        boolean enableFinalizeFake = this.config.getBoolean("Configuration.enableFinalizeFake", true);
        if (enableFinalizeFake) {
            this.tracker.register(new FinalizeFaker());
        }
    }

    ConfigStore config;
    CrashMonitor tracker;
}
