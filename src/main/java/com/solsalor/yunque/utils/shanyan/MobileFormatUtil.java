/*
 * Formats a mobile number string into space-separated groups of 3, 4 and 4 characters. It does
 * this through a lazily created shared instance that also records whether any non-empty input has
 * been formatted.
 */
package com.solsalor.yunque.utils.shanyan;

import android.text.TextUtils;
import android.util.Log;

public class MobileFormatUtil {
    private final String TAG = "[MobileFormatUtil]";
    private static MobileFormatUtil instance;
    /** 是否完成格式化 */
    public boolean isFormatDone = false;

    /**
     * 单例
     */
    public static MobileFormatUtil getInstance(){

        // Created on the first call; later calls return the same object, so isFormatDone is shared
        // by every caller.
        if(instance == null){
            instance = new MobileFormatUtil();
        }

        return instance;
    }
    /**
     * 电话号码格式化
     */
    public String formatMobile(String str) {

        Log.i(TAG, "formatMobile(0) : str = " + str);
        // Null or empty input returns an empty string and leaves isFormatDone unchanged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        str = replaceBlank(str);
        isFormatDone = true;

        Log.i(TAG, "formatMobile(1) : str = " + str);
        if (str.length() > 3) {
            // Example 13812345678: index 3 holds 1, so it becomes 138 12345678; index 8 then holds
            // 5, giving 138 1234 5678.
            if (!TextUtils.isEmpty(str.substring(3, 4).trim())) {
                str = str.substring(0, 3) + " " + str.substring(3, str.length());
            }
        }

        int length = str.length();

        Log.i(TAG, "formatMobile(2) : str = "+str+", length = "+length);
        if (length > 8) {
            String substring8 = str.substring(8, 9);

            if (!TextUtils.isEmpty(substring8.trim())) {
                str = str.substring(0, 8) + " " + str.substring(8, str.length());
            }
        }

        Log.i(TAG, "formatMobile(3) : str = " + str);
        return str;
    }


    /**
     * 去除所有空格
     */
    public String replaceBlank(String str) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only the space character (code 32) is dropped; tabs and other whitespace are kept.
            if ( c != 32 ) { // space
                result.append(c);
            }
        }
        return result.toString();
    }
}
