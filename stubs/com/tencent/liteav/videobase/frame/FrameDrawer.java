// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: draws a frame onto the surface or a framebuffer (no drawing here).
package com.tencent.liteav.videobase.frame;

import com.tencent.liteav.videobase.common.FrameTypes;

public class FrameDrawer {
    private final int width;
    private final int height;

    public FrameDrawer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(PixelFrame frame, FrameTypes.ScaleType scaleType, FrameBufferPool.FrameBuffer frameBuffer) { }

    public void release() { }
}
