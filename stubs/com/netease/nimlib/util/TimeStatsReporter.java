// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: reports a user info update time to the SDK's statistics; nothing collects them here.
package com.netease.nimlib.util;

public class TimeStatsReporter {
    public static class Holder {
        public static final TimeStatsReporter INSTANCE = new TimeStatsReporter();
    }

    public void report(long updateTime) {
    }
}
