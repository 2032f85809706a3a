/*
 * An image view that rounds its corners by drawing the image into an offscreen layer and then
 * erasing four corner regions with DST_OUT. Radii come from XML attributes or the invalidate
 * overloads. onDraw builds the mask path on demand from the width and height recorded in onLayout.
 * onLayout drops the path whenever the size changes, so the next draw rebuilds it.
 */
package com.solsalor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.solsalor.common.R;
import com.solsalor.common.utils.CommonUtilsKt;

public class RoundImageView extends AppCompatImageView {

    private Path mPath;
    private Paint mPaint;
    private PorterDuffXfermode mPorterDuffXfermode;//覆盖模式
    private float leftBottomRadius;
    private float leftTopRadius;
    private float rightBottomRadius;
    private float rightTopRadius;

    /**
     * These hold the size mPath was last built for, and onLayout compares against them to detect a
     * resize.
     */
    private float width;
    private float height;


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

        // allRadius sets every corner first, and any positive per-corner attribute then overrides
        // its corner. For example, allRadius 8dp with leftTopRadius 12dp gives 12dp top left and
        // 8dp elsewhere.
        leftBottomRadius = leftTopRadius = rightBottomRadius = rightTopRadius = a.getDimension(R.styleable.RoundImageView_allRadius, 0);

        float lbRadius = a.getDimension(R.styleable.RoundImageView_leftBottomRadius, 0);
        float ltRadius = a.getDimension(R.styleable.RoundImageView_leftTopRadius, 0);
        float rbRadius = a.getDimension(R.styleable.RoundImageView_rightBottomRadius, 0);
        float rtRadius = a.getDimension(R.styleable.RoundImageView_rightTopRadius, 0);

        if (lbRadius > 0) {
            leftBottomRadius = lbRadius;
        }
        if (ltRadius > 0) {
            leftTopRadius = ltRadius;
        }
        if (rbRadius > 0) {
            rightBottomRadius = rbRadius;
        }
        if (rtRadius > 0) {
            rightTopRadius = rtRadius;
        }

        a.recycle();

        // When the four radii sum to zero, only the two top corners are rounded, using 7dp
        // converted to pixels.
        if (leftBottomRadius + leftTopRadius + rightBottomRadius + rightTopRadius == 0) {
            leftTopRadius = rightTopRadius = CommonUtilsKt.INSTANCE.dp2px(context, 7);
        }
    }

    private void initPath() {
        mPath = new Path();
        // Each corner region is closed by a quadratic curve between the two edges plus the two
        // edge segments that meet at the corner. For example, with width 100 and radius 10, the
        // top right runs from (90,0) along a curve with control point (100,0) to (100,10), then to
        // (100,0) and back to (90,0).
        mPath.moveTo(this.width - rightTopRadius, 0);
        mPath.quadTo(this.width, 0, this.width, rightTopRadius);
        mPath.lineTo(this.width, 0);
        mPath.lineTo(this.width - rightTopRadius, 0);

        mPath.moveTo(this.width, this.height - rightBottomRadius);
        mPath.quadTo(this.width, this.height, this.width - rightBottomRadius, this.height);
        mPath.lineTo(this.width, this.height);
        mPath.lineTo(this.width, this.height - rightBottomRadius);

        mPath.moveTo(leftBottomRadius, this.height);
        mPath.quadTo(0, this.height, 0, this.height - leftBottomRadius);
        mPath.lineTo(0, this.height);
        mPath.lineTo(leftBottomRadius, this.height);

        mPath.moveTo(0, leftTopRadius);
        mPath.quadTo(0, 0, leftTopRadius, 0);
        mPath.lineTo(0, 0);
        mPath.lineTo(0, leftTopRadius);


        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);

        // DST_OUT removes destination pixels wherever the painted path is opaque, so the white
        // colour only supplies full alpha.
        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public void invalidate(float radius) {
        invalidate(radius, radius, radius, radius);
    }

    /**
     * The new radii are stored right away, but the path is rebuilt here only if one already
     * exists; otherwise the first onDraw builds it.
     */
    public void invalidate(float leftBottomRadius, float leftTopRadius, float rightBottomRadius, float rightTopRadius) {
        this.leftBottomRadius = leftBottomRadius;
        this.leftTopRadius = leftTopRadius;
        this.rightBottomRadius = rightBottomRadius;
        this.rightTopRadius = rightTopRadius;

        if (mPath != null) {
            initPath();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPath == null) {
            initPath();
        }
        // The offscreen layer limits the DST_OUT erase to the image just drawn, so it does not
        // clear whatever lies behind the view.
        canvas.saveLayer(
                0, 0,
                getWidth(),
                getHeight(),
                null,
                Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        //设置混合模式
        mPaint.setXfermode(mPorterDuffXfermode);
        //绘制四个圆角外侧的遮罩路径
        canvas.drawPath(mPath,
                mPaint);

        canvas.restore();
        //重置混合模式
        mPaint.setXfermode(null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();

        // Any change in size nulls the path so that onDraw rebuilds the corners for the new width
        // and height.
        if (width != this.width || height != this.height) {
            mPath = null;
        }

        this.width = width;
        this.height = height;
    }
}
