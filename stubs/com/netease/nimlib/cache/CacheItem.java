// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): one cached record (key, value, time).
package com.netease.nimlib.cache;

import java.io.Serializable;

public class CacheItem implements Serializable {
    public final String key;
    public final String value;
    public final long time = System.currentTimeMillis();

    public CacheItem(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
