// Stand-in for EasyBlur (not served): blurs a bitmap (downscale, then a box blur of the given radius).
package com.zhouwei.blurlibrary;

import android.content.Context;
import android.graphics.Bitmap;

public class EasyBlur {
    public enum BlurPolicy { RS_BLUR, FAST_BLUR }

    private final Context mContext;
    private Bitmap mBitmap;
    private int mRadius = 0, mScale = 8;
    private BlurPolicy mPolicy = BlurPolicy.FAST_BLUR;

    private EasyBlur(Context context) { mContext = context; }

    public static EasyBlur with(Context context) { return new EasyBlur(context); }

    public EasyBlur bitmap(Bitmap bitmap) { mBitmap = bitmap; return this; }

    public EasyBlur radius(int radius) { mRadius = radius; return this; }

    public EasyBlur scale(int scale) { mScale = Math.max(1, scale); return this; }

    public EasyBlur policy(BlurPolicy policy) { mPolicy = policy; return this; }

    /**
     * The policy set through policy() is never read in this stub, which always runs one horizontal
     * and one vertical box pass; the library chooses its blur routine by that policy.
     */
    public Bitmap blur() {
        if (mBitmap == null) throw new RuntimeException("Bitmap can not be null");
        int w = Math.max(1, mBitmap.getWidth() / mScale), h = Math.max(1, mBitmap.getHeight() / mScale);
        Bitmap small = Bitmap.createScaledBitmap(mBitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        if (mRadius < 1) return small;
        int[] px = new int[w * h], tmp = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        boxBlur(px, tmp, w, h, mRadius, true);
        boxBlur(tmp, px, w, h, mRadius, false);
        small.setPixels(px, 0, w, 0, 0, w, h);
        return small;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
