// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): VOD player settings.
package com.tencent.rtmp;

import java.util.Map;

public class TXVodPlayConfig {
    private String cacheFolderPath;
    private int maxCacheItems, progressInterval = 500, connectRetryCount = 3;
    private Map<String, String> headers;

    public void setCacheFolderPath(String path) { cacheFolderPath = path; }
    public String getCacheFolderPath() { return cacheFolderPath; }
    public void setMaxCacheItems(int n) { maxCacheItems = n; }
    public int getMaxCacheItems() { return maxCacheItems; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }
    public Map<String, String> getHeaders() { return headers; }
    public void setProgressInterval(int ms) { progressInterval = ms; }
    public int getProgressInterval() { return progressInterval; }
    /**
     * Only stored: nothing in this stub reads it and the player never reconnects, while the SDK
     * retries a failed connection this many times.
     */
    public void setConnectRetryCount(int n) { connectRetryCount = n; }
}
