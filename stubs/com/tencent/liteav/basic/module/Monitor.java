// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the quality monitor of a stream (no report server here: it keeps the
// stream it was started for).
package com.tencent.liteav.basic.module;

public class Monitor {
    private static String streamId;
    private static int type;
    private static String extra;

    public static synchronized void init(String id, int monitorType, String extraInfo) {
        streamId = id;
        type = monitorType;
        extra = extraInfo;
    }

    public static synchronized void uninit() {
        streamId = null;
        extra = null;
    }
}
