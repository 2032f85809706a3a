// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the bitrate/resolution control of a push. There is no network to
// measure here, so it keeps its settings and never asks its listener for a change.
package com.tencent.liteav.qos;

public class TXCQoS {
    private final boolean isPusher;
    private QosListener listener;
    private boolean autoAdjustBitrate;
    private int autoAdjustStrategy;
    private int defaultVideoResolution;
    private int minBitrate;
    private int maxBitrate;
    private int bitrate;
    private boolean hasVideo;
    private boolean running;
    private long intervalMs;

    public TXCQoS(boolean isPusher) { this.isPusher = isPusher; }

    public void setListener(QosListener listener) { this.listener = listener; }

    public void setAutoAdjustBitrate(boolean enable) { autoAdjustBitrate = enable; }

    public void setAutoAdjustStrategy(int strategy) { autoAdjustStrategy = strategy; }

    public void setDefaultVideoResolution(int resolution) { defaultVideoResolution = resolution; }

    public void setVideoEncBitrate(int min, int max, int current) { minBitrate = min; maxBitrate = max; bitrate = current; }

    public void setHasVideo(boolean hasVideo) { this.hasVideo = hasVideo; }

    public void start(long intervalMs) { this.intervalMs = intervalMs; running = true; }

    public void stop() { running = false; }
}
