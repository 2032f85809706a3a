// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): live player settings.
package com.tencent.rtmp;

import java.util.Map;

public class TXLivePlayConfig {
    private boolean autoAdjustCacheTime = true;
    private float cacheTime = 5, minAutoAdjustCacheTime = 1, maxAutoAdjustCacheTime = 5;
    private int connectRetryCount = 3;
    private Map<String, String> headers;

    public void setAutoAdjustCacheTime(boolean b) { autoAdjustCacheTime = b; }
    public void setCacheTime(float t) { cacheTime = t; }
    public void setMinAutoAdjustCacheTime(float t) { minAutoAdjustCacheTime = t; }
    public void setMaxAutoAdjustCacheTime(float t) { maxAutoAdjustCacheTime = t; }
    public void setConnectRetryCount(int n) { connectRetryCount = n; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public Map<String, String> getHeaders() { return headers; }
}
