// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: handles to frames; TextureFrame is a texture with its size and a hold count.
package com.tencent.liteav.videobase.frame;

public class FrameHandle {
    public static class TextureFrame {
        private final int textureId;
        private final int width;
        private final int height;
        private int holdCount = 1;

        public TextureFrame(int textureId, int width, int height) {
            this.textureId = textureId;
            this.width = width;
            this.height = height;
        }

        public int textureId() { return textureId; }
        public int width() { return width; }
        public int height() { return height; }

        public void retain() { holdCount++; }
        public void release() { if (holdCount > 0) holdCount--; }

        public PixelFrame toPixelFrame(Object glContext) {
            PixelFrame frame = new PixelFrame();
            frame.setWidth(width);
            frame.setHeight(height);
            frame.setTextureId(textureId);
            frame.glContext = glContext;
            return frame;
        }
    }
}
