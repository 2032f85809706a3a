/*
 * Pairs a Bitmap with an h_2 frame, exposed through c() and d(); b() recycles the bitmap and drops
 * both references, after which both getters return null.
 */
package com.tencent.liteav.d;

import android.graphics.Bitmap;

import com.tencent.liteav.i.a.h_2;

public class k {
    private Bitmap a;
    private h_2 b;

    public k(Bitmap bitmap, h_2 frame) {
        this.a = bitmap;
        this.b = frame;
    }

    public void b() {
        // Checking isRecycled keeps a second b() call from recycling again; a null bitmap skips
        // recycling, but the frame is still cleared.
        if (a != null && !a.isRecycled()) {
            a.recycle();
            a = null;
        }
        b = null;
    }

    public Bitmap c() {
        return a;
    }

    public h_2 d() {
        return b;
    }
}
