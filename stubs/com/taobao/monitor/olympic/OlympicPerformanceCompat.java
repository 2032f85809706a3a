// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): performance policy; activity leaks go through StrictMode, the other
// checks (blocked main thread, repeated bind/register, big bitmaps) are only recorded here.
package com.taobao.monitor.olympic;

public class OlympicPerformanceCompat {
    public static void setPerformancePolicy(Policy p) { StrictModeBridge.perf = p; StrictModeBridge.applyVm(); }
    public static Policy getPerformancePolicy() { return StrictModeBridge.perf; }

    public static class Policy {
        public final boolean activityLeaked, mainThreadBlocked, multiBindService, multiRegisterReceiver, overBitmap, penaltyLog;

        Policy(Builder b) {
            activityLeaked = b.activityLeaked; mainThreadBlocked = b.mainThreadBlocked; multiBindService = b.multiBindService;
            multiRegisterReceiver = b.multiRegisterReceiver; overBitmap = b.overBitmap; penaltyLog = b.penaltyLog;
        }

        public static class Builder {
            boolean activityLeaked, mainThreadBlocked, multiBindService, multiRegisterReceiver, overBitmap, penaltyLog;

            public Builder detectActivityLeaked() { activityLeaked = true; return this; }
            public Builder detectMainThreadBlocked() { mainThreadBlocked = true; return this; }
            public Builder detectMultiBindService() { multiBindService = true; return this; }
            public Builder detectMultiRegisterReceiver() { multiRegisterReceiver = true; return this; }
            public Builder detectOverBitmap() { overBitmap = true; return this; }
            public Builder penaltyLog() { penaltyLog = true; return this; }
            public Policy build() { return new Policy(this); }
        }
    }
}
