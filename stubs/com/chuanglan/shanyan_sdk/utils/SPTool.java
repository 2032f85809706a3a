// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): the SDK's SharedPreferences store ("shanyan_share_data").
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPTool {
    private static SharedPreferences sp(Context c) { return c.getSharedPreferences("shanyan_share_data", Context.MODE_PRIVATE); }
    public static int getInt(Context c, String k, int d) { return sp(c).getInt(k, d); }
    public static long getLong(Context c, String k, long d) { return sp(c).getLong(k, d); }
    public static String getString(Context c, String k, String d) { return sp(c).getString(k, d); }
    public static boolean getBoolean(Context c, String k, boolean d) { return sp(c).getBoolean(k, d); }
    public static void putInt(Context c, String k, int v) { sp(c).edit().putInt(k, v).apply(); }
    public static void putLong(Context c, String k, long v) { sp(c).edit().putLong(k, v).apply(); }
    public static void putString(Context c, String k, String v) { sp(c).edit().putString(k, v).apply(); }
    public static void putBoolean(Context c, String k, boolean v) { sp(c).edit().putBoolean(k, v).apply(); }
}
