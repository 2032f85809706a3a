/*
 * Holds the bitmap slices of a long screenshot in one list, and frees and empties that list on
 * close.
 */
package com.solsalor.yunque.utils.bitmap;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Long-screenshot manager of a web page: keeps the slices captured while scrolling until the page
 * closes it.
 */
public class ScreenLongManager {
    private final List<Bitmap> slices = new ArrayList<>();

    /** Frees the captured slices; the manager is empty afterwards. */
    public void closeManager() {
        // Recycled bitmaps are skipped and the list is cleared, so calling this twice does no
        // harm; the slices can't be drawn afterwards.
        for (Bitmap slice : slices) {
            if (!slice.isRecycled()) slice.recycle();
        }
        slices.clear();
    }
}
