// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): string and result-text helpers.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONObject;

public class StringUtil {
    public static boolean isEmpty(String s) { return s == null || s.length() == 0 || "null".equals(s); }
    public static boolean isNotEmpty(String s) { return !isEmpty(s); }

    /** The result text handed to the app's listeners: {"innerCode":..,"innerDesc":..,"message":..}. */
    public static String formatResult(int code, String desc, String message) {
        try {
            return new JSONObject().put("innerCode", code).put("innerDesc", desc).put("message", message).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
