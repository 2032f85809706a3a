// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a text picture shown over the video between two times (ms, both inclusive).
package com.tencent.liteav.edit.model;

import android.graphics.Bitmap;

public class TimelineEntry {
    public long startTime;
    public long endTime;
    public Bitmap bitmap;
    public VideoFrame rect;
}
