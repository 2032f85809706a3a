/*
 * Draws a texture built from a caller-supplied RGBA buffer. upload must come before draw, which
 * ignores the texture id passed in and renders the uploaded texture through FrameRenderer.
 */
package com.tencent.liteav.videobase.texture;

import android.opengl.GLES20;

import com.tencent.liteav.videobase.renderer.FrameRenderer;
import com.tencent.liteav.videobase.frame.FrameCache;
import com.tencent.liteav.videobase.utils.OpenGlUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public class TextureRenderer extends FrameRenderer {
    private int width  = -1;
    private int height = -1;
    private int textureId = -1;

    public void upload(Buffer buffer, int width, int height) {
        resizeIfChanged(width, height);
        // The returned id replaces the stored one; after a size change the stored id is -1.
        this.textureId = OpenGlUtils.loadTexture(GLES20.GL_RGBA, buffer, width, height, this.textureId);
    }

    private void resizeIfChanged(int width, int height) {
        // A size change deletes the old texture so the next load starts at the new size.
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;

            OpenGlUtils.deleteTexture(this.textureId);
            this.textureId = -1;
        }
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        OpenGlUtils.deleteTexture(this.textureId);
        this.textureId = -1;
    }

    @Override
    public void draw(int textureId, FrameCache.CacheSlot slot, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // The textureId argument is replaced by the uploaded texture, so callers may pass any
        // value.
        super.draw(this.textureId, slot, cubeBuffer, textureBuffer);
    }
}
