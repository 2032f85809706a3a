// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's list of timed text pictures laid over the video, for one output size.
package com.tencent.liteav.render;

import com.tencent.liteav.cache.FrameSize;
import com.tencent.liteav.cache.SourceFrame;
import com.tencent.liteav.edit.model.TimelineEntry;

import java.util.ArrayList;
import java.util.List;

class SubtitleTimeline {
    private static final SubtitleTimeline INSTANCE = new SubtitleTimeline();

    private final List<TimelineEntry> items = new ArrayList<>();

    static SubtitleTimeline getInstance() {
        return INSTANCE;
    }

    List<TimelineEntry> getItems() {
        return items;
    }

    void setOutputSize(FrameSize size) {
    }

    void prepare(SourceFrame frame) {
    }

    void update(SourceFrame frame) {
    }
}
