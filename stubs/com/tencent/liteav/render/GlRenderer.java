// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: draws a texture into an offscreen texture of the output size (no GL here: keeps the sizes, returns the input texture).
package com.tencent.liteav.render;

class GlRenderer {
    private final boolean flip;
    private int inputWidth;
    private int inputHeight;
    private int outputWidth;
    private int outputHeight;

    GlRenderer(boolean flip) {
        this.flip = flip;
    }

    void init() {
    }

    void setInputSize(int width, int height) {
        this.inputWidth = width;
        this.inputHeight = height;
    }

    void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    int drawToTexture(int textureId) {
        return textureId;
    }

    void release() {
    }
}
