// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: error codes the video pipeline reports.
package com.tencent.liteav.videobase.report;

public enum ErrorCode {
    ERR_VIDEO_RENDER_EGL_CORE_CREATE_FAILED, ERR_VIDEO_RENDER_EGL_CORE_DESTROY_FAILED, ERR_VIDEO_RENDER_SWAP_BUFFER
}
