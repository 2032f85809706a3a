// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's list of picture files laid over the video, for one output size.
package com.tencent.liteav.render;

import com.tencent.liteav.cache.FrameSize;
import com.tencent.liteav.cache.SourceFrame;
import com.tencent.liteav.cache.FrameEntry;

import java.util.ArrayList;
import java.util.List;

class ImageTimeline {
    private static final ImageTimeline INSTANCE = new ImageTimeline();

    private final List<FrameEntry> items = new ArrayList<>();

    static ImageTimeline getInstance() {
        return INSTANCE;
    }

    List<FrameEntry> getItems() {
        return items;
    }

    void setOutputSize(FrameSize size) {
    }

    void prepare(SourceFrame frame) {
    }

    void update(SourceFrame frame) {
    }
}
