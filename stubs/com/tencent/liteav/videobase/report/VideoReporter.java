// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: where the video pipeline reports its errors.
package com.tencent.liteav.videobase.report;

public interface VideoReporter {
    void notifyError(ErrorCode code, String message, String detail);
}
