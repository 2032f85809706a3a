// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a picture file shown over the video between two times (ms, both inclusive), with its rotation.
package com.tencent.liteav.cache;

import com.tencent.liteav.edit.model.VideoFrame;

public class FrameEntry {
    public long startTime;
    public long endTime;
    public String path;
    public float rotation;
    public VideoFrame rect;
}
