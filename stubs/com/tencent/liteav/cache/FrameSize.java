// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a width and height in pixels.
package com.tencent.liteav.cache;

public class FrameSize {
    public int width;
    public int height;
}
