// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: keeps texture slots by size; a released slot is handed out again for the same size.
package com.tencent.liteav.videobase.frame;

import java.util.ArrayList;
import java.util.List;

public class FrameCache {
    private final List<CacheSlot> free = new ArrayList<>();
    private int nextTextureId = 1;

    public static class CacheSlot {
        private final FrameHandle.TextureFrame frame;

        CacheSlot(FrameHandle.TextureFrame frame) { this.frame = frame; }

        public FrameHandle.TextureFrame getFrame() { return frame; }
    }

    public synchronized CacheSlot acquire(int width, int height) {
        for (CacheSlot slot : free) {
            if (slot.frame.width() == width && slot.frame.height() == height) {
                free.remove(slot);
                return slot;
            }
        }
        return new CacheSlot(new FrameHandle.TextureFrame(nextTextureId++, width, height));
    }

    public synchronized void release(CacheSlot slot) {
        if (slot != null && !free.contains(slot)) free.add(slot);
    }
}
