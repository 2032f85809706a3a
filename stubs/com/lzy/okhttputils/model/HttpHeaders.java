// Stand-in for okhttputils 1.x (not served): header map plus the HTTP date / cache-header helpers.
package com.lzy.okhttputils.model;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class HttpHeaders {
    private static final String FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) { if (key != null && value != null) headersMap.put(key, value); }
    public String get(String key) {
        for (java.util.Map.Entry<String, String> e : headersMap.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }
    public Set<String> getNames() { return headersMap.keySet(); }
    public String remove(String key) { return headersMap.remove(key); }
    public void clear() { headersMap.clear(); }

    private static SimpleDateFormat fmt() {
        SimpleDateFormat f = new SimpleDateFormat(FORMAT, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f;
    }

    public static long parseGMTToMillis(String gmt) {
        if (TextUtils.isEmpty(gmt)) return 0;
        try { return fmt().parse(gmt).getTime(); } catch (Exception e) { return 0; }
    }

    public static String formatMillisToGMT(long millis) { return fmt().format(new Date(millis)); }
    public static long getDate(String v) { return parseGMTToMillis(v); }
    public static long getExpiration(String v) { return TextUtils.isEmpty(v) ? 0 : (parseGMTToMillis(v) == 0 ? -1 : parseGMTToMillis(v)); }
    public static long getLastModified(String v) { return parseGMTToMillis(v); }
    public static String getCacheControl(String cacheControl, String pragma) { return cacheControl != null ? cacheControl : pragma; }

    public static String getAcceptLanguage() {
        Locale l = Locale.getDefault();
        return TextUtils.isEmpty(l.getCountry()) ? l.getLanguage() : l.getLanguage() + "-" + l.getCountry() + "," + l.getLanguage() + ";q=0.8";
    }

    public static String getUserAgent() {
        String ua = System.getProperty("http.agent");
        return TextUtils.isEmpty(ua) ? "okhttputils/1.x (Android)" : ua;
    }
}
