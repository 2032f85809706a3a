// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): carrier result messages.
package com.chuanglan.shanyan_sdk.utils;

import org.json.JSONObject;

public class ResultMessageUtil {
    public static String getCmccMessage(JSONObject json) {
        if (json == null) return "";
        String d = json.optString("desc");
        return d.isEmpty() ? json.optString("resultDesc") : d;
    }

    public static String getCtccMessage(String res) {
        try {
            return new JSONObject(res).optString("msg");
        } catch (Exception e) {
            return "电信SDK未知异常";
        }
    }
}
