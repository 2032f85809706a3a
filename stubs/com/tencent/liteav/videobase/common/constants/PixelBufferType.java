// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: where a frame's pixels are held (newer SDK's enum).
package com.tencent.liteav.videobase.common.constants;

public enum PixelBufferType {
    BYTE_BUFFER, BYTE_ARRAY
}
