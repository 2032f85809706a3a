// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): VM policy (see StrictModeBridge).
package com.taobao.monitor.olympic;

public class OlympicVmCompat {
    public static void setPolicy(Policy p) { StrictModeBridge.vm = p; StrictModeBridge.applyVm(); }
    public static Policy getPolicy() { return StrictModeBridge.vm; }

    public static class Policy {
        final boolean nonSdkApiUsage, contentUriWithoutPermission, leakedClosableObjects, leakedRegistrationObjects, leakedSqlLiteObjects, penaltyLog;

        Policy(Builder b) {
            nonSdkApiUsage = b.nonSdkApiUsage; contentUriWithoutPermission = b.contentUriWithoutPermission;
            leakedClosableObjects = b.leakedClosableObjects; leakedRegistrationObjects = b.leakedRegistrationObjects;
            leakedSqlLiteObjects = b.leakedSqlLiteObjects; penaltyLog = b.penaltyLog;
        }

        public static class Builder {
            boolean nonSdkApiUsage, contentUriWithoutPermission, leakedClosableObjects, leakedRegistrationObjects, leakedSqlLiteObjects, penaltyLog;

            public Builder detectNonSdkApiUsage() { nonSdkApiUsage = true; return this; }
            public Builder detectContentUriWithoutPermission() { contentUriWithoutPermission = true; return this; }
            public Builder detectLeakedClosableObjects() { leakedClosableObjects = true; return this; }
            public Builder detectLeakedRegistrationObjects() { leakedRegistrationObjects = true; return this; }
            public Builder detectLeakedSqlLiteObjects() { leakedSqlLiteObjects = true; return this; }
            public Builder penaltyLog() { penaltyLog = true; return this; }
            public Policy build() { return new Policy(this); }
        }
    }
}
