// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): dp/px conversion from the app's display metrics.
package org.xutils.common.util;

import android.content.res.Resources;

import org.xutils.x;

public final class DensityUtil {
    private DensityUtil() {}

    /**
     * Without x.app() this stub uses system metrics, while xUtils requires x.Ext.init.
     */
    private static Resources res() { return x.app() != null ? x.app().getResources() : Resources.getSystem(); }
    public static float getDensity() { return res().getDisplayMetrics().density; }
    public static int getScreenWidth() { return res().getDisplayMetrics().widthPixels; }
    public static int getScreenHeight() { return res().getDisplayMetrics().heightPixels; }
    public static int dip2px(float dpValue) { return (int) (dpValue * getDensity() + 0.5f); }
    public static int px2dip(float pxValue) { return (int) (pxValue / getDensity() + 0.5f); }
}
