// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): dp to px.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context c, float dp) { return (int) (dp * c.getResources().getDisplayMetrics().density + 0.5f); }

    public static int dpToPx(Context c, float dp) { return dip2px(c, dp); }
}
