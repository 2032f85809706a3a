// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: two colour-filter pictures, their strengths and the split between them.
package com.tencent.liteav.cache;

import android.graphics.Bitmap;

public class FilterConfig {
    private float ratio;
    private Bitmap leftBitmap;
    private float leftIntensity;
    private Bitmap rightBitmap;
    private float rightIntensity;

    public float getRatio() {
        return ratio;
    }

    public Bitmap getLeftBitmap() {
        return leftBitmap;
    }

    public float getLeftIntensity() {
        return leftIntensity;
    }

    public Bitmap getRightBitmap() {
        return rightBitmap;
    }

    public float getRightIntensity() {
        return rightIntensity;
    }
}
