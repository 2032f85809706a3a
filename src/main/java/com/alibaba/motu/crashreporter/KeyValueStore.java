/*
 * Keeps named entries in a map and reads them back as typed values, returning the caller's default
 * when the key is absent or the stored value has another type. Writes go through put, which drops
 * null entries, blank keys and null values. Put never overwrites an entry marked read-only.
 */
package com.alibaba.motu.crashreporter;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeyValueStore<T extends KeyValueStore.Entry> {

    Map<String, T> entries;

    /**
     * True selects a ConcurrentHashMap so several threads can read and write at once; false gives
     * a plain HashMap without locking.
     */
    KeyValueStore(boolean concurrent) {
        if (concurrent) {
            entries = new ConcurrentHashMap<>();
        } else {
            entries = new HashMap<>();
        }
    }

    /**
     * Accepts an Integer or a numeric String: "42" yields 42, while "abc" throws
     * NumberFormatException, which the catch swallows so the default comes back.
     */
    public int getInt(String key, int defaultValue) {
        int ret = defaultValue;
        try {
            Object obj = getObject(key);
            if (obj instanceof Integer) {
                ret = (Integer) obj;
            } else if (obj instanceof String) {
                ret = Integer.parseInt((String) obj);
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Null means no entry, since put never stores a null value.
     */
    public Object getObject(String key) {
        Entry entry = entries.get(key);
        return entry != null ? entry.value : null;
    }

    public String getString(String key, String defaultValue) {
        String ret = defaultValue;
        try {
            Object obj = getObject(key);
            if (obj instanceof String) {
                ret = (String) obj;
            } else {
                ret = defaultValue;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public void put(T entry) {
        if (entry != null && StringUtils.isNotBlank(entry.key) && entry.value != null) {
            Entry existing = entries.get(entry.key);
            // an existing read-only entry is never replaced
            if (existing == null || (existing != null && !existing.readOnly)) {
                entries.put(entry.key, entry);
            }
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        boolean ret = defaultValue;
        try {
            Object obj = getObject(key);
            if (obj instanceof Boolean) {
                ret = (Boolean) obj;
            } else {
                ret = defaultValue;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static class Entry {
        String key;
        Object value;
        /**
         * Only put reads this: while true, later puts with the same key are ignored.
         */
        boolean readOnly = false;

        Entry(String key, Object value, boolean readOnly) {
            this.key = key;
            this.value = value;
            this.readOnly = readOnly;
        }

        public Entry(String key, Object value) {
            this(key, value, false);
        }
    }

}
