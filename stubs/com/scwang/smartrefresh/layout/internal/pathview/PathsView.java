// Stand-in for SmartRefreshLayout 1.x (not served): a view drawing SVG path strings (24x24 viewport) scaled to its size.
package com.scwang.smartrefresh.layout.internal.pathview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

public class PathsView extends View {
    protected final List<Path> mPaths = new ArrayList<>();
    protected final List<Integer> mColors = new ArrayList<>();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();

    public PathsView(Context context) { this(context, null); }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xff666666);
    }

    public void parserPaths(String... paths) {
        mPaths.clear();
        mBounds.setEmpty();
        for (String s : paths) {
            Path p = PathParser.createPathFromPathData(s);
            RectF r = new RectF();
            p.computeBounds(r, true);
            mBounds.union(r);
            mPaths.add(p);
        }
        invalidate();
    }

    public void parserColors(int... colors) {
        mColors.clear();
        for (int c : colors) mColors.add(c);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPaths.isEmpty() || mBounds.isEmpty()) return;
        canvas.save();
        Matrix m = new Matrix();
        m.setRectToRect(mBounds, new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom()), Matrix.ScaleToFit.CENTER);
        canvas.concat(m);
        for (int i = 0; i < mPaths.size(); i++) {
            if (!mColors.isEmpty()) mPaint.setColor(mColors.get(Math.min(i, mColors.size() - 1)));
            canvas.drawPath(mPaths.get(i), mPaint);
        }
        canvas.restore();
    }
}
