// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: video codec kinds.
package com.tencent.liteav.videobase.codec;

public enum CodecType {
    H264, H264_BASELINE_RPS, H264_MAIN_RPS, H264_HIGH_RPS, H265
}
