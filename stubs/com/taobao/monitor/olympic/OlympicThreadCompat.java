// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): main-thread policy (see StrictModeBridge).
package com.taobao.monitor.olympic;

public class OlympicThreadCompat {
    private static volatile Policy policy;

    public static void setPolicy(Policy p) { policy = p; if (p != null) StrictModeBridge.applyThread(p); }
    public static Policy getPolicy() { return policy; }

    public static class Policy {
        final boolean customSlowCalls, resourceMismatches, unbufferedIo, penaltyLog;

        Policy(Builder b) { customSlowCalls = b.customSlowCalls; resourceMismatches = b.resourceMismatches; unbufferedIo = b.unbufferedIo; penaltyLog = b.penaltyLog; }

        public static class Builder {
            boolean customSlowCalls, resourceMismatches, unbufferedIo, penaltyLog;

            public Builder detectCustomSlowCalls() { customSlowCalls = true; return this; }
            public Builder detectResourceMismatches() { resourceMismatches = true; return this; }
            public Builder detectUnbufferedIo() { unbufferedIo = true; return this; }
            public Builder penaltyLog() { penaltyLog = true; return this; }
            public Policy build() { return new Policy(this); }
        }
    }
}
