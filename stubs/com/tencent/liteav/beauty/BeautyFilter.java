// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's beauty, colour-filter and overlay pass over a frame texture (draws nothing,
// so its settings have nothing to act on).
package com.tencent.liteav.beauty;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class BeautyFilter {
    /** A picture laid over the frame. */
    public static class Overlay {
        public Bitmap bitmap;
        public float x;
        public float y;
        public float width;
    }

    public BeautyFilter(Context context, boolean offscreen) { }

    public void setBeautyLevel(int level) { }

    public void setWhitenessLevel(int level) { }

    public void setTransformMatrix(float[] matrix) { }

    public void setOverlays(List<Overlay> overlays) { }

    public void setFrameType(int frameType) { }

    public void setFilter(float ratio, Bitmap left, float leftIntensity, Bitmap right, float rightIntensity) { }

    /** No drawing here: the input texture is the output. */
    public int process(int textureId, int width, int height, int rotation, int flipX, int flipY) {
        return textureId;
    }

    public void release() { }
}
