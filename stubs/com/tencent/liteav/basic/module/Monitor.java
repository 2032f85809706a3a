// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the quality monitor of a stream (no report server here: nothing to
// start or stop).
package com.tencent.liteav.basic.module;

public class Monitor {
    public static void init(String id, int monitorType, String extraInfo) { }

    public static void uninit() { }
}
