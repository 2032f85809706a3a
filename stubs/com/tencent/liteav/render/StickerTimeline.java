// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's list of stickers laid over the video, for one output size.
package com.tencent.liteav.render;

import com.tencent.liteav.cache.FrameSize;
import com.tencent.liteav.cache.SourceFrame;
import com.tencent.liteav.edit.model.StickerEntry;

import java.util.ArrayList;
import java.util.List;

class StickerTimeline {
    private static final StickerTimeline INSTANCE = new StickerTimeline();

    private final List<StickerEntry> items = new ArrayList<>();

    static StickerTimeline getInstance() {
        return INSTANCE;
    }

    List<StickerEntry> getItems() {
        return items;
    }

    void setOutputSize(FrameSize size) {
    }

    void prepare(SourceFrame frame) {
    }

    void update(SourceFrame frame) {
    }
}
