// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: scales and turns a frame into a cache slot of its size (no drawing here).
package com.tencent.liteav.videobase.frame;

import com.tencent.liteav.videobase.common.constants.ScaleMode;

public class FrameScaler {
    private final int width;
    private final int height;

    public FrameScaler(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void scale(PixelFrame frame, ScaleMode mode, FrameCache.CacheSlot slot) { }

    public void release() { }
}
