// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a GL filter that draws a texture into a cache slot at a set size (no drawing here).
package com.tencent.liteav.videobase.renderer;

import com.tencent.liteav.videobase.frame.FrameCache;

import java.nio.FloatBuffer;

public class FrameRenderer {
    protected int width;
    protected int height;
    protected FrameCache frameCache;

    public void setFrameCache(FrameCache frameCache) { this.frameCache = frameCache; }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void draw(int textureId, FrameCache.CacheSlot slot, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) { }

    protected void releaseResources() { }

    public void release() { releaseResources(); }
}
