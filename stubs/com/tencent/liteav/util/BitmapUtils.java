// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: bitmap helpers (a copy turned by some degrees).
package com.tencent.liteav.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {
    public static Bitmap rotate(float degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
