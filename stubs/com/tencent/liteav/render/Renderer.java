// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: draws a texture scaled and turned to the output size (no GL here: its settings
// have nothing to act on, and the input texture is returned).
package com.tencent.liteav.render;

class Renderer {
    Renderer(boolean rotating) { }

    void init() { }

    void setRenderMode(int renderMode) { }

    void setRotation(int rotation) { }

    void setInputSize(int width, int height) { }

    void setOutputSize(int width, int height) { }

    void setTransformMatrix(float[] matrix) { }

    int drawFrame(int textureId) { return textureId; }

    void release() { }
}
