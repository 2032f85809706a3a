// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: draws a texture into an offscreen texture of the output size (no GL here: the sizes
// have nothing to act on, and the input texture is returned).
package com.tencent.liteav.render;

class GlRenderer {
    GlRenderer(boolean flip) { }

    void init() { }

    void setInputSize(int width, int height) { }

    void setOutputSize(int width, int height) { }

    int drawToTexture(int textureId) { return textureId; }

    void release() { }
}
