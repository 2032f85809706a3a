// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: pixel layouts of a frame (newer SDK's enum).
package com.tencent.liteav.videobase.common.constants;

public enum PixelFormat {
    RGBA, I420, NV21, NV12
}
