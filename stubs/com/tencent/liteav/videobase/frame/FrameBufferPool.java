// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: keeps offscreen framebuffers; a recycled one is handed out again for the same size.
package com.tencent.liteav.videobase.frame;

import java.util.ArrayList;
import java.util.List;

public class FrameBufferPool {
    private final List<FrameBuffer> free = new ArrayList<>();
    private int nextTextureId = 1;

    /** An offscreen framebuffer with its texture (no GL here: bind and unbind do nothing). */
    public static class FrameBuffer {
        private final int textureId;
        private final int width;
        private final int height;

        FrameBuffer(int textureId, int width, int height) {
            this.textureId = textureId;
            this.width = width;
            this.height = height;
        }

        public int getTextureId() { return textureId; }

        public void bind() { }

        public void unbind() { }
    }

    public FrameBuffer obtain(int width, int height) {
        for (FrameBuffer buffer : free) {
            if (buffer.width == width && buffer.height == height) {
                free.remove(buffer);
                return buffer;
            }
        }
        return new FrameBuffer(nextTextureId++, width, height);
    }

    public void recycle(FrameBuffer buffer) {
        if (buffer != null && !free.contains(buffer)) free.add(buffer);
    }

    public void clear() { free.clear(); }

    public void destroy() { free.clear(); }
}
