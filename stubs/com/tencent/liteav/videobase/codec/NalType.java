// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: NAL unit kinds of an encoded frame.
package com.tencent.liteav.videobase.codec;

public enum NalType {
    UNKNOWN, IDR, SPS, PPS, VPS, SEI;

    public boolean isIdr() { return this == IDR; }
}
