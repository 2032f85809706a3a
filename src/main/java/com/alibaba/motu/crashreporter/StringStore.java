/*
 * Narrows the key-value store to String values in a ConcurrentHashMap and can export its entries
 * into a caller's map.
 */
package com.alibaba.motu.crashreporter;

import java.util.Map;
import java.util.Set;

public class StringStore extends KeyValueStore<StringStore.StringEntry> {
    public StringStore() {
        super(true);
    }

    @Override
    public String getObject(String key) {
        return (String) super.getObject(key);
    }

    /**
     * Adds every String-valued entry to map, replacing values for keys already present; other
     * values are skipped.
     */
    public void copyStringsTo(Map<String, String> map) {
        Set<String> keySet = entries.keySet();
        for (String key : keySet) {
            Object obj = entries.get(key).value;
            if (obj instanceof String) {
                map.put(key, (String) obj);
            }
        }
    }

    public static class StringEntry extends KeyValueStore.Entry {
        StringEntry(String key, String value, boolean readOnly) {
            super(key, value, readOnly);
        }

        public StringEntry(String key, String value) {
            super(key, value);
        }
    }
}
