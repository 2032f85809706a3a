// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): the crash reporter's settings (defaults unless set).
package com.alibaba.motu.crashreporter;

import java.util.concurrent.ConcurrentHashMap;

public class ConfigStore {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void add(String key, Object value) { if (key != null && value != null) values.put(key, value); }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : v != null ? Boolean.parseBoolean(v.toString()) : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v != null ? v.toString() : defaultValue;
    }
}
