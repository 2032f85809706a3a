// Stand-in for Alibaba EMAS network monitor (not served; the tree holds its event classes): the
// configured manager; no collection host here, so it records the config and the host.
package com.alibaba.sdk.android.networkmonitor;

import android.content.Context;

public class NetworkMonitorManager {
    private static final NetworkMonitorManager INSTANCE = new NetworkMonitorManager();
    private volatile Config config;
    private volatile String host;

    public static NetworkMonitorManager getInstance() { return INSTANCE; }

    public void init(Config config) {
        this.config = config;
        host = config == null ? null : config.host;
    }

    public boolean isInitialized() { return config != null; }
    public Config getConfig() { return config; }
    public void changeHost(String host) { this.host = host; }
    public String getHost() { return host; }

    public static class Config {
        Context context;
        String appId, appKey, appSecret, appVersion, host, channel, rsaPublicKey, userNick, noCollectionDataType;

        public Config context(Context c) { context = c; return this; }
        public Config appId(String v) { appId = v; return this; }
        public Config appKey(String v) { appKey = v; return this; }
        public Config appSecret(String v) { appSecret = v; return this; }
        public Config appVersion(String v) { appVersion = v; return this; }
        public Config host(String v) { host = v; return this; }
        public Config channel(String v) { channel = v; return this; }
        public Config rsaPublicKey(String v) { rsaPublicKey = v; return this; }
        public Config userNick(String v) { userNick = v; return this; }
        public void setNoCollectionDataType(String v) { noCollectionDataType = v; }
        public String getAppKey() { return appKey; }
        public String getAppVersion() { return appVersion; }
    }
}
