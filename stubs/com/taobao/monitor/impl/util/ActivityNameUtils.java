// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): the page name of an activity.
package com.taobao.monitor.impl.util;

import android.app.Activity;

public class ActivityNameUtils {
    public static String getPageName(Activity activity) { return activity == null ? "" : activity.getClass().getName(); }
    public static String getSimpleName(Activity activity) { return activity == null ? "" : activity.getClass().getSimpleName(); }
}
