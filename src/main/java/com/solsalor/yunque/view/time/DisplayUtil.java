/*
 * Converts dp to pixels with the display density, rounding positive results to the nearest pixel:
 * 10 dp at density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.solsalor.yunque.view.time;

import android.content.Context;

/**
 * dp to px conversion.
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
