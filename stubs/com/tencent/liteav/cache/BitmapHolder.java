// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: a watermark picture and where it sits.
package com.tencent.liteav.cache;

import android.graphics.Bitmap;

import com.tencent.liteav.edit.model.VideoFrame;

public class BitmapHolder {
    private Bitmap bitmap;
    private VideoFrame rect;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public VideoFrame getRect() {
        return rect;
    }
}
