/*
 * Extends k with an int count fixed at construction and read through a(); b() releases the
 * inherited bitmap and frame, then sets the count to zero.
 */
package com.tencent.liteav.d;

import android.graphics.Bitmap;

import com.tencent.liteav.i.a.h_2;

public class i extends k {
    private final int a = 3000;
    private int b;

    public i(Bitmap bitmap, h_2 frame, int count) {
        super(bitmap, frame);
        this.b = count;
    }

    public int a() {
        return b;
    }

    @Override
    public void b() {
        // The superclass is released first, so the bitmap is recycled even though only the count
        // belongs to this class.
        super.b();
        b = 0;
    }
}
