// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): SDK preferences (same store as SPTool).
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class SharedPrefsUtils {
    public static String getString(Context c, String k, String d) { return SPTool.getString(c, k, d); }
    public static int getInt(Context c, String k, int d) { return SPTool.getInt(c, k, d); }
    public static long getLong(Context c, String k, long d) { return SPTool.getLong(c, k, d); }
    public static void putString(Context c, String k, String v) { SPTool.putString(c, k, v); }
    public static void putInt(Context c, String k, int v) { SPTool.putInt(c, k, v); }
    public static void putLong(Context c, String k, long v) { SPTool.putLong(c, k, v); }
}
