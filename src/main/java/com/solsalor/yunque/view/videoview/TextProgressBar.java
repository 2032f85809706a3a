/*
 * Progress bar that paints one line of text centered over the bar after the bar itself is drawn.
 * Text and color come from the TextProgressBar styleable attributes at construction, and initPaint
 * must run after loadAttributes so the paint picks up the loaded color. setText and setTextColor
 * change the shared text and paint state and request a redraw.
 */
package com.solsalor.yunque.view.videoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.netease.nim.uikit.R;

public class TextProgressBar extends ProgressBar {

    private Context context;
    private Paint paint;
    private Rect textBounds;
    private String text = "";
    /**
     * Default for when no attribute supplies a color; loadAttributes overwrites it with either the
     * styled value or this same default.
     */
    private int textColor = getContext().getResources().getColor(R.color.green5);

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadAttributes(attrs);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadAttributes(attrs);
        initPaint();
    }

    private void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, com.solsalor.yunque.R.styleable.TextProgressBar, 0, 0);
        // Index 1 of the styleable holds the text; an absent attribute leaves the empty default in
        // place.
        String value = typedArray.getString(1);
        if (value != null) {
            text = value;
        }
        textColor = typedArray.getColor(0, getContext().getResources().getColor(R.color.green5));
    }

    private void initPaint() {
        textBounds = new Rect();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(getContext().getResources().getDimension(R.dimen.text_text_size_18));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bounds are measured relative to the baseline, so their vertical center is normally above
        // it, a negative y.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int x = getWidth() / 2 - textBounds.centerX();
        // Subtracting the bounds center puts the middle of the glyphs at the middle of the view:
        // height 40 with bounds top -14 and bottom 4 gives centerY -5, so the baseline lands at y
        // 25.
        int y = getHeight() / 2 - textBounds.centerY();

        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
    }

    /**
     * text must not be null, because onDraw calls text.length(); invalidate has to be called on
     * the UI thread.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * postInvalidate lets the color be changed from a thread other than the UI thread.
     */
    public void setTextColor(int color) {
        textColor = color;
        paint.setColor(color);
        postInvalidate();
    }
}
