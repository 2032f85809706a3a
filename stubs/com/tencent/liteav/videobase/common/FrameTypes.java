// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the older SDK's frame kinds (buffer type, pixel format, scale type).
package com.tencent.liteav.videobase.common;

public class FrameTypes {
    public enum PixelBufferType {
        TEXTURE_2D, TEXTURE_OES
    }

    public enum PixelFormatType {
        RGBA
    }

    public enum ScaleType {
        CENTER_CROP, FILL
    }
}
