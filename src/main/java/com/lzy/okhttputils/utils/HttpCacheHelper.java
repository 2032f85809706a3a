package com.lzy.okhttputils.utils;

import android.text.TextUtils;

import com.lzy.okhttputils.cache.CacheEntity;
import com.lzy.okhttputils.cache.CacheMode;
import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.request.BaseRequest;

import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import okhttp3.Headers;

/**
 * <p>描述：网络请求请求和响应时，针对缓存头配置和解析的帮助类</p>
 */
public class HttpCacheHelper {

    public static <T> CacheEntity<T> createCacheEntity(Headers responseHeaders, T value, CacheMode cacheMode, String key) {
        long cacheControlValue = -1;
        long expires;

        if (cacheMode == CacheMode.DEFAULT) {
            long now = System.currentTimeMillis();
            long date = HttpHeaders.getDate(responseHeaders.get("Date"));
            expires = HttpHeaders.getExpiration(responseHeaders.get("Expires"));
            String cacheControl = HttpHeaders.getCacheControl(responseHeaders.get("Cache-Control"), responseHeaders.get("Pragma"));
            // With no cache directive and no positive Expires there is no freshness information,
            // so nothing is cached.
            if (TextUtils.isEmpty(cacheControl) && expires <= 0) return null;
            if (!TextUtils.isEmpty(cacheControl)) {
                StringTokenizer tokens = new StringTokenizer(cacheControl, ",");
                while (tokens.hasMoreTokens()) {
                    String token = tokens.nextToken().trim().toLowerCase(Locale.getDefault());
                    //禁用缓冲
                    if (token.equals("no-cache")) {
                        return null;
                    } else if (token.equals("no-store")) {
                        return null;
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // substring(8) skips "max-age=", so "max-age=60" gives 60 seconds; a
                            // non-numeric value is only logged, leaves cacheControlValue at -1,
                            // and lets Expires decide.
                            cacheControlValue = Long.parseLong(token.substring(8));
                            //0也是不缓存
                            if (cacheControlValue <= 0) return null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // A missing or unparsable Date falls back to the local clock as the base time.
            if (date <= 0) date = now;
            // max-age overrides Expires: with date 1,000,000 ms and max-age 60, the expiry becomes
            // 1,060,000 ms.
            if (cacheControlValue > 0) {
                //以服务器返回的超时时间为主
                expires = date + cacheControlValue * 1000;
            } else if (expires < 0) {
                // A negative Expires without max-age is clamped to 0.
                expires = 0;
            }
        } else {
            // Non-default modes store the current time rather than a computed expiry.
            expires = System.currentTimeMillis();
        }

        HttpHeaders headers = new HttpHeaders();
        // Every response header is copied so addCacheHeaders can later read ETag and Last-Modified
        // from the entry.
        Set<String> names = responseHeaders.names();
        for (String name : names) {
            headers.put(name, responseHeaders.get(name));
        }
        CacheEntity<T> entity = new CacheEntity<>();
        entity.setKey(key);
        entity.setData(value);
        entity.setLocalExpire(expires);
        entity.setResponseHeaders(headers);
        return entity;
    }



    public static <T> void addCacheHeaders(BaseRequest request, CacheEntity<T> cacheEntity, CacheMode cacheMode) {
        // Validators are sent only for DEFAULT mode with an existing entry; Accept-Language and
        // User-Agent below are added in every case when non-empty.
        if (cacheEntity != null && cacheMode == CacheMode.DEFAULT) {
            HttpHeaders headers = cacheEntity.getResponseHeaders();
            String eTag = headers.get("ETag");
            if (eTag != null) {
                request.headers("If-None-Match", eTag);
            }
            long lastModified = HttpHeaders.getLastModified(headers.get("Last-Modified"));
            if (lastModified > 0) {
                request.headers("If-Modified-Since", HttpHeaders.formatMillisToGMT(lastModified));
            }
        }

        String acceptLanguage = HttpHeaders.getAcceptLanguage();
        if (!TextUtils.isEmpty(acceptLanguage)) {
            request.headers("Accept-Language", acceptLanguage);
        }

        String userAgent = HttpHeaders.getUserAgent();
        if (!TextUtils.isEmpty(userAgent)) {
            request.headers("User-Agent", userAgent);
        }
    }
}
