// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the per-stream status values (bitrates, fps, queue sizes) that the
// encoder and network report by id. Nothing encodes or sends here, so no value is ever reported and each reads as 0.
package com.tencent.liteav.basic.module;

public class TXCStatus {
    public static int getIntValue(String id, int key) { return 0; }

    public static double getDoubleValue(String id, int key) { return 0; }
}
