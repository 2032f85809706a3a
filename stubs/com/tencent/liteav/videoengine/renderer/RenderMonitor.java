// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: watches a renderer's run: whether it is started and how many frames it drew.
package com.tencent.liteav.videoengine.renderer;

import com.tencent.liteav.videobase.report.VideoReporter;

public class RenderMonitor {
    private final VideoReporter reporter;
    private boolean started;
    private long renderedFrames;

    public RenderMonitor(VideoReporter reporter) { this.reporter = reporter; }

    public void start() {
        started = true;
        renderedFrames = 0;
    }

    public void stop() { started = false; }

    public void release() { started = false; }

    public void onFrameRendered() { if (started) renderedFrames++; }
}
