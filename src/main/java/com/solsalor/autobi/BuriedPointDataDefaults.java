/*
 * Default values for IBuriedPointData: position -1, an empty action code, and a title shortener
 * that turns every '#' into a space and keeps at most 15 characters.
 */
package com.solsalor.autobi;

import android.text.TextUtils;

/**
 * 数据埋点默认实现
 */
public final class BuriedPointDataDefaults {


    /**
     * 默认为 -1
     */
    public static int getBuriedPosition(IBuriedPointData iBuriedPointData) {
        return -1;
    }

    /**
     * 默认为 ""
     */
    public static String getBuriedActionCode(IBuriedPointData iBuriedPointData) {
        return "";
    }

    /**
     * 数据埋点将#替换为空格，最多保留15个字符
     */
    public static String getSubString(IBuriedPointData iBuriedPointData, String str) {
        String subString;
        if (TextUtils.isEmpty(str)) {
            subString = "";
        } else {
            // '#' separates the fields of the log strings built in this package, so it must not
            // appear inside a value, e.g. "a#b" becomes "a b".
            str = str.replace("#", " ");
            int length = str.length();
            if (length > 15) {
                subString = str.substring(0, 15);
            } else {
                subString = str;
            }
        }
        return subString;
    }
}
