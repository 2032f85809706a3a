// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: frame helpers (a frame's time in its source, us).
package com.tencent.liteav.util;

import com.tencent.liteav.cache.SourceFrame;

public class FrameUtils {
    public static long getSourceTimestamp(SourceFrame frame) {
        return frame.getTimestamp();
    }
}
