// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's list of pictures shown with the sound track, in start order.
package com.tencent.liteav.render;

import com.tencent.liteav.edit.model.TimelineEntry;

import java.util.ArrayList;
import java.util.List;

class AudioTimeline {
    private static final AudioTimeline INSTANCE = new AudioTimeline();

    private final List<TimelineEntry> items = new ArrayList<>();
    private boolean enabled;

    static AudioTimeline getInstance() {
        return INSTANCE;
    }

    boolean isEnabled() {
        return enabled;
    }

    List<TimelineEntry> getItems() {
        return items;
    }
}
