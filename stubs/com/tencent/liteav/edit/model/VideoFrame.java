// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: where an overlay sits on the frame (left, top and width).
package com.tencent.liteav.edit.model;

public class VideoFrame {
    public float x;
    public float y;
    public float width;
}
