/*
 * ImageView that rounds each corner with its own radius. It draws the image into an offscreen
 * layer, then erases the four corner areas outside quadratic curves with a DST_OUT paint. The
 * radii are read once from XML attributes. The erase path is built lazily in onDraw from the last
 * laid-out size and is dropped in onLayout whenever that size changes.
 */
package com.solsalor.yunque.common.view;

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

import com.solsalor.yunque.common.R;

public class RoundImageView extends AppCompatImageView {
    private float leftBottomRadius;
    private float leftTopRadius;
    private float rightBottomRadius;
    private float rightTopRadius;
    private float lastHeight;
    private float lastWidth;
    private PorterDuffXfermode xfermode;
    private Path clipPath;
    private Paint paint;

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 21 this view is drawn in software.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // 5.0
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        init(context, attrs);
    }

    /**
     * allRadius sets all four corners, and a per-corner attribute replaces it only when greater
     * than 0; e.g. allRadius 8dp with leftTopRadius 0 keeps 8dp at the left top corner.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        float allRadius = array.getDimension(R.styleable.RoundImageView_allRadius, 0);
        leftBottomRadius = allRadius;
        leftTopRadius = allRadius;
        rightBottomRadius = allRadius;
        rightTopRadius = allRadius;
        float leftBottom = array.getDimension(R.styleable.RoundImageView_leftBottomRadius, 0);
        float leftTop = array.getDimension(R.styleable.RoundImageView_leftTopRadius, 0);
        float rightBottom = array.getDimension(R.styleable.RoundImageView_rightBottomRadius, 0);
        float rigthTop = array.getDimension(R.styleable.RoundImageView_rightTopRadius, 0);
        if (leftBottom > 0) {
            leftBottomRadius = leftBottom;
        }
        if (leftTop > 0) {
            leftTopRadius = leftTop;
        }
        if (rightBottom > 0) {
            rightBottomRadius = rightBottom;
        }
        if (rigthTop > 0) {
            rightTopRadius = rigthTop;
        }
        array.recycle();
    }

    /**
     * Each corner gives a closed sliver: start on one edge, curve through the corner as control
     * point to the other edge, then lines back through the corner. Example: width 100,
     * rightTopRadius 10 runs (90,0) curve to (100,10), then (100,0), then (90,0). It needs
     * lastWidth and lastHeight set by onLayout.
     */
    private void initPath() {
        clipPath = new Path();

        clipPath.moveTo(lastWidth - rightTopRadius, 0);
        clipPath.quadTo(lastWidth, 0, lastWidth, rightTopRadius);
        clipPath.lineTo(lastWidth, 0);
        clipPath.lineTo(lastWidth - rightTopRadius, 0);
        clipPath.moveTo(lastWidth, lastHeight - rightBottomRadius);
        clipPath.quadTo(lastWidth, lastHeight, lastWidth - rightBottomRadius, lastHeight);
        clipPath.lineTo(lastWidth, lastHeight);
        clipPath.lineTo(lastWidth, lastHeight - rightBottomRadius);
        clipPath.moveTo(leftBottomRadius, lastHeight);
        clipPath.quadTo(0, lastHeight, 0, lastHeight - leftBottomRadius);
        clipPath.lineTo(0, lastHeight);
        clipPath.lineTo(leftBottomRadius, lastHeight);
        clipPath.moveTo(0, leftTopRadius);
        clipPath.quadTo(0, 0, leftTopRadius, 0);
        clipPath.lineTo(0, 0);
        clipPath.lineTo(0, leftTopRadius);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);

        // DST_OUT clears destination pixels wherever the path is drawn; the white colour only
        // supplies full alpha.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath == null) {
            initPath();
        }
        // The offscreen layer makes DST_OUT erase only the image's own pixels, not what lies
        // behind the view; restore then composites the layer back.
        canvas.saveLayer(0, 0, getWidth(), getHeight(),
                null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        paint.setXfermode(xfermode);
        canvas.drawPath(clipPath, paint);
        canvas.restore();
        // Cleared so the shared paint carries no transfer mode outside this draw pass.
        paint.setXfermode(null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Any change in width or height drops the path, so the next onDraw rebuilds it for the new
        // size.
        if (width != lastWidth || height != lastHeight) {
            clipPath = null;
        }
        lastWidth = width;
        lastHeight = height;
    }
}
