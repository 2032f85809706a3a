/*
 * An ImageSpan that centers its drawable on the middle of the font's ascent–descent box instead of
 * sitting it on the baseline. getSize reports the drawable's width and rewrites the line metrics
 * so they span the drawable around that center. draw translates the canvas so the drawable's
 * middle lands on the same center. The drawable used for drawing is held weakly and reloaded when
 * it has been collected.
 */
package com.solsalor.yunque.utils.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, int drawableResId, int verticalAlignment){
        super(context, drawableResId, verticalAlignment);
    }

    /**
     * Weak so the drawable can be collected; getCachedDrawable calls getDrawable again once the
     * reference is cleared.
     */
    private WeakReference<Drawable> mDrawableRef;

    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null) {
            d = wr.get();
        }
        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getCachedDrawable();
        // save/restore keeps the translation from affecting later drawing on the same canvas.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Font center relative to baseline is descent - fontHeight/2. Example: ascent -28, descent
        // 8 gives height 36 and center -10; a 20px drawable gives transY = y-10-10 = y-20, putting
        // its middle at y-10.
        int transY = y + (fm.descent - (fm.descent - fm.ascent) / 2) - (b.getBounds().bottom - b.getBounds().top) / 2;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // Same center as in draw. With ascent -28 and descent 8 this gives -10, so a 20px
            // drawable sets ascent/top to -20 and descent/bottom to 0. The returned width is
            // bounds.right, which equals the width only when bounds start at 0.
            int centerY = fmPaint.ascent + fontHeight / 2;
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }
}
