// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: watches a renderer's run (nothing draws here, so there is
// nothing to count or report).
package com.tencent.liteav.videoengine.renderer;

import com.tencent.liteav.videobase.report.VideoReporter;

public class RenderMonitor {
    public RenderMonitor(VideoReporter reporter) { }

    public void start() { }

    public void stop() { }

    public void release() { }

    public void onFrameRendered() { }
}
