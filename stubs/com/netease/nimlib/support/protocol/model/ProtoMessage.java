// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a protocol message: values by numeric tag.
package com.netease.nimlib.support.protocol.model;

import java.util.HashMap;
import java.util.Map;

public class ProtoMessage implements com.netease.nimlib.net.protocol.pack.Property {
    private final Map<Integer, String> values = new HashMap<>();

    public ProtoMessage put(int tag, Object value) {
        values.put(tag, value == null ? null : String.valueOf(value));
        return this;
    }

    public Map<Integer, String> values() { return values; }

    public boolean has(int tag) { return values.containsKey(tag); }

    public String getString(int tag) { return values.get(tag); }

    public int getInt(int tag) {
        try {
            return Integer.parseInt(values.get(tag));
        } catch (Exception e) {
            return 0;
        }
    }

    public long getLong(int tag) {
        try {
            return Long.parseLong(values.get(tag));
        } catch (Exception e) {
            return 0;
        }
    }
}
