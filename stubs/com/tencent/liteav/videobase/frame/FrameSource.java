// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a source of frames; its Frame is what a caller releases when done.
package com.tencent.liteav.videobase.frame;

public interface FrameSource {
    interface Frame {
        void release();
    }
}
