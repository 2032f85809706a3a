/*
 * Decodes image files in two passes: the first reads only the dimensions, and the second decodes
 * at a power-of-two subsample. It also fixes the JPEG format used when cropped photos are
 * compressed.
 */
package com.solsalor.yunque.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap format for cropped photos and thumbnails of image files.
 */
public class BitmapManager {

    /** Format of cropped photos. */
    public static final Bitmap.CompressFormat BITMAP_FORMAT = Bitmap.CompressFormat.JPEG;

    /** The image file decoded at a reduced size that still covers width x height (null if unreadable). */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // While inJustDecodeBounds is set, this call fills only outWidth and outHeight and returns
        // no bitmap.
        BitmapFactory.decodeFile(imagePath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        // Sides are compared long to long and short to short, so orientation does not matter.
        // Example: 4000x3000 for 800x600 doubles to 4 (1000x750 still covers it) and stops before
        // 8 (500 is under 800).
        while (longSide / (sample * 2) >= Math.max(width, height) && shortSide / (sample * 2) >= Math.min(width, height)) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
