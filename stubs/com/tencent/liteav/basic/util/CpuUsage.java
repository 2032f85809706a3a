// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): CPU usage of the app and the system (not measured here: null).
package com.tencent.liteav.basic.util;

public class CpuUsage {
    /** {app, system} in tenths of a percent, or null when there is no reading. */
    public static int[] getUsage() { return null; }
}
