// Stand-in for okhttputils 1.x (not served): one cached response.
package com.lzy.okhttputils.cache;

import com.lzy.okhttputils.model.HttpHeaders;

public class CacheEntity<T> {
    private String key;
    private T data;
    private long localExpire;
    private HttpHeaders responseHeaders;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public long getLocalExpire() { return localExpire; }
    public void setLocalExpire(long localExpire) { this.localExpire = localExpire; }
    public HttpHeaders getResponseHeaders() { return responseHeaders; }
    public void setResponseHeaders(HttpHeaders h) { responseHeaders = h; }
    public boolean checkExpire(CacheMode mode, long cacheTime, long now) {
        if (mode == CacheMode.DEFAULT) return localExpire < now;
        return cacheTime != -1 && localExpire + cacheTime < now;
    }
}
