// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: draws a texture scaled and turned to the output size (no GL here: keeps its settings, returns the input texture).
package com.tencent.liteav.render;

class Renderer {
    private final boolean rotating;
    private int renderMode;
    private int rotation;
    private int inputWidth;
    private int inputHeight;
    private int outputWidth;
    private int outputHeight;
    private float[] transformMatrix;

    Renderer(boolean rotating) {
        this.rotating = rotating;
    }

    void init() {
    }

    void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    void setRotation(int rotation) {
        this.rotation = rotation;
    }

    void setInputSize(int width, int height) {
        this.inputWidth = width;
        this.inputHeight = height;
    }

    void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    void setTransformMatrix(float[] matrix) {
        this.transformMatrix = matrix;
    }

    int drawFrame(int textureId) {
        return textureId;
    }

    void release() {
    }
}
