// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served), internal: reads a texture back into a bitmap (no GL here: a blank bitmap of the asked size).
package com.tencent.liteav.util;

import android.graphics.Bitmap;

public class TextureUtils {
    public static Bitmap readBitmap(int textureId, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
