/*
 * Debounces clicks with one static timestamp shared by all callers. A click passes only if at
 * least 1000 ms have passed since the last passing click, or if the clock went backwards.
 */
package com.solsalor.yunque.utils.shanyan;

import android.content.Context;

public class OnMultiClickUtils {
    public OnMultiClickUtils() {
    }

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static boolean isMultiClickClick(Context context) {
        boolean flag = false;
        try {
            long curClickTime = System.currentTimeMillis();
            if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME || (curClickTime - lastClickTime) < 0) {
                flag = true;
                lastClickTime = curClickTime;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }
}
