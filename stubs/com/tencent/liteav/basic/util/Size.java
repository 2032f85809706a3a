// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a width and a height.
package com.tencent.liteav.basic.util;

public class Size {
    public int width;
    public int height;

    @Override
    public String toString() { return width + "x" + height; }
}
