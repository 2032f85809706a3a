/*
 * Holds the set of push payload keys, which here is the single key "nim".
 */
package com.netease.nimlib.mixpush;

import java.util.HashSet;

/**
 * 推送数据的keys
 */

public final class MixPushKeys {
    private static final HashSet<String> keys = new HashSet<>();

    static {
        keys.add("nim");
    }

    public static HashSet<String> getKeys() {
        // Returns the shared set itself, so a change made by one caller is seen by every later
        // caller.
        return keys;
    }
}
