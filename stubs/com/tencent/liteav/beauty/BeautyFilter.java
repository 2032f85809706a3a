// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: the editor's beauty, colour-filter and overlay pass over a frame texture (draws nothing; keeps its settings).
package com.tencent.liteav.beauty;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class BeautyFilter {
    /** A picture laid over the frame. */
    public static class Overlay {
        public Bitmap bitmap;
        public float x;
        public float y;
        public float width;
    }

    private final Context context;
    private final boolean offscreen;
    private int beautyLevel;
    private int whitenessLevel;
    private float[] transformMatrix;
    private List<Overlay> overlays = new ArrayList<>();
    private int frameType;
    private float filterRatio;
    private Bitmap leftFilter;
    private float leftIntensity;
    private Bitmap rightFilter;
    private float rightIntensity;

    public BeautyFilter(Context context, boolean offscreen) {
        this.context = context;
        this.offscreen = offscreen;
    }

    public void setBeautyLevel(int level) {
        this.beautyLevel = level;
    }

    public void setWhitenessLevel(int level) {
        this.whitenessLevel = level;
    }

    public void setTransformMatrix(float[] matrix) {
        this.transformMatrix = matrix;
    }

    public void setOverlays(List<Overlay> overlays) {
        this.overlays = overlays;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setFilter(float ratio, Bitmap left, float leftIntensity, Bitmap right, float rightIntensity) {
        this.filterRatio = ratio;
        this.leftFilter = left;
        this.leftIntensity = leftIntensity;
        this.rightFilter = right;
        this.rightIntensity = rightIntensity;
    }

    /** No drawing here: the input texture is the output. */
    public int process(int textureId, int width, int height, int rotation, int flipX, int flipY) {
        return textureId;
    }

    public void release() {
        overlays = new ArrayList<>();
    }
}
