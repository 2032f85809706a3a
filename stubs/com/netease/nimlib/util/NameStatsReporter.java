// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: reports a user's name change to the SDK's statistics; nothing collects them here.
package com.netease.nimlib.util;

public class NameStatsReporter {
    public static class Holder {
        public static final NameStatsReporter INSTANCE = new NameStatsReporter();
    }

    public void report(String account, String name) {
    }
}
