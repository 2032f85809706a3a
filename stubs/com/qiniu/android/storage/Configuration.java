// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): upload settings.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

public final class Configuration {
    public final Zone zone;
    public final int chunkSize;
    public final int putThreshold;
    public final int connectTimeout;
    public final int responseTimeout;
    public final int retryMax;
    public final boolean useHttps;

    private Configuration(Builder b) {
        zone = b.zone;
        chunkSize = b.chunkSize;
        putThreshold = b.putThreshold;
        connectTimeout = b.connectTimeout;
        responseTimeout = b.responseTimeout;
        retryMax = b.retryMax;
        useHttps = b.useHttps;
    }

    public static class Builder {
        private Zone zone = FixedZone.zone0;
        private int chunkSize = 2 * 1024 * 1024;
        private int putThreshold = 4 * 1024 * 1024;
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private int retryMax = 3;
        private boolean useHttps = true;

        public Builder zone(Zone zone) { this.zone = zone; return this; }
        public Builder chunkSize(int size) { chunkSize = size; return this; }
        public Builder putThreshhold(int size) { putThreshold = size; return this; }
        public Builder connectTimeout(int seconds) { connectTimeout = seconds; return this; }
        public Builder responseTimeout(int seconds) { responseTimeout = seconds; return this; }
        public Builder retryMax(int n) { retryMax = n; return this; }
        public Builder useHttps(boolean https) { useHttps = https; return this; }
        public Configuration build() { return new Configuration(this); }
    }
}
