package com.solsalor.yunque.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image helpers: the format cropped and uploaded pictures are written in, and scaled-down copies
 * of large pictures.
 */
public final class BitmapManager {

    public static final Bitmap.CompressFormat BITMAP_FORMAT = Bitmap.CompressFormat.JPEG;

    private BitmapManager() {
    }

    /**
     * Decodes the file at about the given size (sampled down by powers of two, aspect ratio kept),
     * or null when the file is not an image.
     */
    public static Bitmap getImageThumbnail(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
