// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the queue of timestamps (us) at which thumbnails are wanted, and their size.
package com.tencent.liteav.config;

import com.tencent.liteav.cache.FrameSize;

import java.util.ArrayDeque;

public class ThumbnailQueue {
    private static final ThumbnailQueue INSTANCE = new ThumbnailQueue();

    private final ArrayDeque<Long> timestamps = new ArrayDeque<>();
    private int index;
    private boolean ignoreTimestamp;
    private FrameSize thumbnailSize = new FrameSize();

    public static ThumbnailQueue getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isFinished() {
        return timestamps.isEmpty();
    }

    /** The index the next polled thumbnail gets. */
    public synchronized int getIndex() {
        return index;
    }

    public synchronized long peekTimestamp() {
        Long t = timestamps.peekFirst();
        return t == null ? 0L : t;
    }

    public synchronized long pollTimestamp() {
        Long t = timestamps.pollFirst();
        if (t == null) {
            return 0L;
        }
        index++;
        return t;
    }

    public boolean ignoresTimestamp() {
        return ignoreTimestamp;
    }

    public FrameSize getThumbnailSize() {
        return thumbnailSize;
    }
}
