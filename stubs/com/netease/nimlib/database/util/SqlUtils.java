// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): quoting a value for SQL text.
package com.netease.nimlib.database.util;

public class SqlUtils {
    public static String escape(String value) { return value == null ? "" : value.replace("'", "''"); }
}
