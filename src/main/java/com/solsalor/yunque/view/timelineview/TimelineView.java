/*
 * Draws a vertical line above and below a centred square marker, with optional text centred on the
 * marker. getTimeLineViewType maps a list position to BEGIN, END, ONLYONE or NORMAL, and initLine
 * uses that type to drop the lines that step should not show. Every setter stores its value and
 * calls invalidate. onDraw computes all bounds from the current width and height.
 */
package com.solsalor.yunque.view.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a vertical timeline: a line from the top to the marker, the marker (a drawable
 * tinted with a colour, optionally with a text such as the step number) and a line from the marker
 * to the bottom. The first step has no line above, the last none below.
 */
public class TimelineView extends View {

    public static final int NORMAL = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private Drawable mMarker;
    private Drawable mStartLine;
    private Drawable mEndLine;
    private int mLineSize;
    private int mMarkerSize;
    private String mText;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // At least one pixel so the line stays visible on low-density screens: density 0.75 gives
        // 1.5, which the cast makes 1.
        mLineSize = Math.max(1, (int) (2 * density));
        mMarkerSize = (int) (20 * density);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * density);
    }

    /** The line type of the item at this position in a list of this size (BEGIN, END, ONLYONE or NORMAL). */
    public static int getTimeLineViewType(int position, int totalSize) {
        // The size check comes first so that a single item gets ONLYONE rather than BEGIN. In a
        // list of 3, position 0 is BEGIN, 2 is END and 1 is NORMAL.
        if (totalSize == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == totalSize - 1) {
            return END;
        }
        return NORMAL;
    }

    /** Drops the line above (BEGIN), below (END) or both (ONLYONE). */
    public void initLine(int viewType) {
        // Only removes drawables and never restores them. A reused view given NORMAL after BEGIN
        // has no top line until setStartLine is called again, so set the lines before calling
        // this.
        if (viewType == BEGIN || viewType == ONLYONE) {
            mStartLine = null;
        }
        if (viewType == END || viewType == ONLYONE) {
            mEndLine = null;
        }
        invalidate();
    }

    public void setStartLine(Drawable startLine) {
        mStartLine = startLine;
        invalidate();
    }

    public void setEndLine(Drawable endLine) {
        mEndLine = endLine;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        invalidate();
    }

    public void setMarker(Drawable marker, int color) {
        if (marker != null) {
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // drawables loaded from the same resource; SRC_IN keeps the marker's shape and
            // replaces its colour.
            marker = marker.mutate();
            marker.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        setMarker(marker);
    }

    public void setMarkerSize(int markerSize) {
        mMarkerSize = markerSize;
        invalidate();
    }

    public void setLineSize(int lineSize) {
        mLineSize = lineSize;
        invalidate();
    }

    public void setTestString(String text) {
        mText = text;
        invalidate();
    }

    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        // The marker shrinks to fit the smaller side of the view, and both lines stop at its
        // edges.
        int size = Math.min(mMarkerSize, Math.min(w, h));
        int cx = w / 2, cy = h / 2;
        int left = cx - size / 2, top = cy - size / 2;
        if (mStartLine != null) {
            // The line is centred on cx, with any odd pixel going right: width 40 and line size 3
            // give cx 20 and bounds 19 to 22, three pixels wide.
            mStartLine.setBounds(cx - mLineSize / 2, 0, cx + (mLineSize + 1) / 2, top);
            mStartLine.draw(canvas);
        }
        if (mEndLine != null) {
            mEndLine.setBounds(cx - mLineSize / 2, top + size, cx + (mLineSize + 1) / 2, h);
            mEndLine.draw(canvas);
        }
        if (mMarker != null) {
            mMarker.setBounds(left, top, left + size, top + size);
            mMarker.draw(canvas);
        }
        if (mText != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs on cy: ascent -13 and descent 3 put the baseline at cy + 5.
            canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }
}
