// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): string and result-text helpers (as StringUtil).
package com.chuanglan.shanyan_sdk.utils;

public class StringUtils2 {
    public static boolean isEmpty(String s) { return StringUtil.isEmpty(s); }
    public static boolean isNotEmpty(String s) { return StringUtil.isNotEmpty(s); }
    public static String formatResult(int code, String desc, String message) { return StringUtil.formatResult(code, desc, message); }
}
