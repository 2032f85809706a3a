// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: helpers for frames read back from GL.
package com.tencent.liteav.videobase.utils;

import com.tencent.liteav.videobase.frame.PixelFrame;

public class FrameUtils {
    /** Makes the frame's read-back pixels ready for the CPU; nothing is pending here. */
    public static void flush(PixelFrame frame) { }
}
