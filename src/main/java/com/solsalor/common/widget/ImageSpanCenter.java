/*
 * Draws an image span centred vertically within its line instead of resting on the baseline. draw
 * fetches the drawable through a weakly held cache, then shifts the canvas so that the drawable's
 * bounds sit halfway between the line's top and bottom.
 */
package com.solsalor.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class ImageSpanCenter extends ImageSpan {

    public ImageSpanCenter(Drawable image) {
        super(image);
    }

    /**
     * Reuses the drawable while the weak reference still holds it, and otherwise calls getDrawable
     * again and caches the new result.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }

    private WeakReference<Drawable> mDrawableRef;

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getCachedDrawable();
            canvas.save();
            // 计算y坐标
            int transY = (bottom - top - b.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
