// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the bitrate/resolution control of a push. There is no network to
// measure here, so its settings have nothing to act on and it never asks its listener for a change.
package com.tencent.liteav.qos;

public class TXCQoS {
    public TXCQoS(boolean isPusher) { }

    public void setListener(QosListener listener) { }

    public void setAutoAdjustBitrate(boolean enable) { }

    public void setAutoAdjustStrategy(int strategy) { }

    public void setDefaultVideoResolution(int resolution) { }

    public void setVideoEncBitrate(int min, int max, int current) { }

    public void setHasVideo(boolean hasVideo) { }

    public void start(long intervalMs) { }

    public void stop() { }
}
