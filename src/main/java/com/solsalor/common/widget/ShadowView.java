/*
 * Wraps a single child in a FrameLayout that paints a soft shadow around it. initViews reads the
 * shadow colours and radii from the ShadowContainer attributes into two fill paints that carry
 * shadow layers. onMeasure grows the view so the child fits with mShadowRadius on the left, top
 * and right and the larger of the two radii below, and stores the size in mViewWidth and
 * mViewHeight. onLayout insets the child by those same margins, and dispatchDraw paints a matching
 * rounded rectangle before drawing the child over it. Below Lollipop the shape is prebuilt as
 * paths in onSizeChanged, which relies on onMeasure having stored the size first.
 */
package com.solsalor.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalor.common.R;

/**
 * <p>类描述:ViewGroup阴影框</p>
 */
public class ShadowView extends FrameLayout {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mShadowColor = 0;//阴影颜色
    private int mShadowBottomColor;
    private int mShadowBottomRadius = 0;//底部阴影半径
    private int mShadowRadius = 0;//阴影半径
    private int mRoundCornerRadius = 10;//圆角半径

    private int mViewWidth;
    private int mViewHeight;

    private RectF mLeftTop;
    private RectF mLeftBottom;
    private RectF mRightBottom;
    private RectF mRightTop;

    private Path mPath;
    private Path mPath1;

    private void initViews(AttributeSet attrs) {
        // A software layer is used so that the setShadowLayer blur on the shape fills below is
        // rendered; hardware-accelerated canvases skip shadow layers for non-text draws on older
        // API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        //阴影属性
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowContainer);
        if (ta != null) {
            mShadowColor = ta.getColor(R.styleable.ShadowContainer_shadowColor,
                    getContext().getResources().getColor(android.R.color.black));
            mShadowBottomColor = ta.getColor(R.styleable.ShadowContainer_shadowBottomColor,
                    getContext().getResources().getColor(android.R.color.black));
            mShadowBottomRadius = ta.getDimensionPixelSize(R.styleable.ShadowContainer_shadowBottomRadius,
                    0);
            mShadowRadius = ta.getDimensionPixelSize(R.styleable.ShadowContainer_shadowRadius, 0);
            mRoundCornerRadius = ta.getDimensionPixelSize(R.styleable.ShadowContainer_shadowRoundRadius,
                    0);
            // Shifts the whole view left by the shadow radius, so the child's left edge, inset by
            // mShadowRadius in onLayout, lands where the view's own left edge would otherwise be.
            setTranslationX(-mShadowRadius);
            ta.recycle();
        }
        mPaint.reset();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mShadowColor);
        // The blur radius equals the margin onMeasure reserves on each side, so the side shadow
        // has room to show around the child.
        mPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);

        mPaint1.reset();
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(mShadowBottomColor);
        mPaint1.setShadowLayer(mShadowBottomRadius, 0, 0, mShadowBottomColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The float-coordinate drawRoundRect overload exists only from Lollipop on, hence the Path
        // fallback. The filled rectangle covers the child's bounds from onLayout: a 116x70 view
        // with radius 8 and bottom radius 12 fills (8,8)-(108,58).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(mShadowRadius, mShadowRadius, mViewWidth - mShadowRadius,
                    mViewHeight - Math.max(mShadowBottomRadius, mShadowRadius), mRoundCornerRadius, mRoundCornerRadius, mPaint);
            // Adds a band along the bottom edge, cornerRadius tall, painted with the larger bottom
            // blur. With cornerRadius 10 and the numbers above, it spans y 48 to 58.
            if (mShadowBottomRadius > mShadowRadius) {
                canvas.drawRoundRect(mShadowRadius, mViewHeight - mShadowBottomRadius - mRoundCornerRadius,
                        mViewWidth - mShadowRadius, mViewHeight - Math.max(mShadowBottomRadius, mShadowRadius),
                        mRoundCornerRadius, mRoundCornerRadius, mPaint1);
            }
        } else {
            canvas.drawPath(mPath, mPaint);
            if (mShadowBottomRadius > mShadowRadius) {
                canvas.drawPath(mPath1, mPaint1);
            }
        }
        // Children are drawn last so they cover the filled shape, leaving only the blur outside it
        // visible.
        super.dispatchDraw(canvas);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // onMeasure throws unless there is exactly one child, so index 0 is present here.
        final View child = getChildAt(0);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int contentLeft = mShadowRadius;
        int contentTop = mShadowRadius;
        int contentRight = width - mShadowRadius;
        // The child gets the measured box minus the shadow margins, the same rectangle
        // dispatchDraw fills.
        int contentBottom = height - Math.max(mShadowRadius, mShadowBottomRadius);

        child.layout(contentLeft, contentTop, contentRight, contentBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The check runs after super.onMeasure has already measured the children; zero children or
        // several children end measuring with an exception.
        if (getChildCount() != 1) {
            throw new IllegalStateException("子View只能有一个");
        }
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        View child = getChildAt(0);
        //需要的最小高度 = 子View的高度 + 阴影半径 + 底部阴影半径(如果底部阴影大于其他方向的阴影半径)
        int shadowBottom = Math.max(mShadowBottomRadius, mShadowRadius);
        int shadowRadius = mShadowRadius;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int childHeight = child.getMeasuredHeight();
        int childWidth = child.getMeasuredWidth();
        int height = measuredHeight;
        int width = measuredWidth;
        // Under AT_MOST the size is rebuilt from the child plus its margins. For example, a 100x50
        // child with radius 8 and bottom radius 12 gives 116x70.
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = childHeight + shadowRadius + shadowBottom;
        }
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            width = childWidth + shadowRadius + shadowRadius;
        }
        // In every mode the size is raised to at least the child plus margins. So an EXACTLY width
        // of 100 for that child becomes 116, larger than the parent asked for.
        if (width < childWidth + 2 * mShadowRadius) {
            width = childWidth + 2 * mShadowRadius;
        }
        if (height < childHeight + mShadowRadius + Math.max(mShadowBottomRadius, mShadowRadius)) {
            height = childHeight + mShadowRadius + Math.max(mShadowBottomRadius, mShadowRadius);
        }
        if (height != measuredHeight || width != measuredWidth) {
            setMeasuredDimension(width, height);
        }
        // dispatchDraw and onSizeChanged read these stored values instead of getWidth and
        // getHeight.
        mViewHeight = height;
        mViewWidth = width;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Paths are needed only where dispatchDraw takes the Path branch. They are rebuilt on each
        // size change from the dimensions onMeasure last stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            float shadowBottom = Math.max(mShadowRadius, mShadowBottomRadius);
            // Each corner box is 2*cornerRadius square, so the quarter arcs drawn into it have
            // radius cornerRadius.
            mLeftTop = new RectF(mShadowRadius, mShadowRadius, mShadowRadius + mRoundCornerRadius * 2,
                    mShadowRadius + mRoundCornerRadius * 2);
            mLeftBottom = new RectF(mShadowRadius, mViewHeight - shadowBottom - mRoundCornerRadius * 2,
                    mShadowRadius + mRoundCornerRadius * 2, mViewHeight - shadowBottom);
            mRightBottom = new RectF(mViewWidth - mShadowRadius - mRoundCornerRadius * 2,
                    mViewHeight - shadowBottom - mRoundCornerRadius * 2, mViewWidth - mShadowRadius,
                    mViewHeight - shadowBottom);
            mRightTop = new RectF(mViewWidth - mShadowRadius - mRoundCornerRadius * 2, mShadowRadius,
                    mViewWidth - mShadowRadius, mShadowRadius + mRoundCornerRadius * 2);

            mPath = new Path();
            // The outline runs anticlockwise: top-left arc, down the left side, bottom-left arc,
            // along the bottom, bottom-right arc, up the right side, top-right arc, then it closes
            // back along the top edge.
            mPath.moveTo(mShadowRadius + mRoundCornerRadius, mShadowRadius); // 左上角
            mPath.arcTo(mLeftTop, -90, -90, false);
            mPath.lineTo(mShadowRadius, mViewHeight - (shadowBottom + mRoundCornerRadius));
            mPath.arcTo(mLeftBottom, 180, -90, false);
            mPath.lineTo(mViewWidth - (mShadowRadius + mRoundCornerRadius), mViewHeight - shadowBottom);
            mPath.arcTo(mRightBottom, 90, -90, false);
            mPath.lineTo(mViewWidth - mShadowRadius, mShadowRadius + mRoundCornerRadius);
            mPath.arcTo(mRightTop, 0, -90, false);
            mPath.close();
            // Built only when the bottom blur is larger; otherwise mPath1 stays null, and
            // dispatchDraw tests the same condition before drawing it.
            if (mShadowBottomRadius > mShadowRadius) {
                mPath1 = new Path();
                // Traces the bottom band, from the left side at one cornerRadius above the bottom
                // edge, round both bottom arcs, and closes straight across. It matches the second
                // rounded rect in the Lollipop branch.
                mPath1.moveTo(mShadowRadius, mViewHeight - (mRoundCornerRadius + shadowBottom));
                mPath1.arcTo(mLeftBottom, 180, -90, false);
                mPath1.lineTo(mViewWidth - (mShadowRadius + mRoundCornerRadius), mViewHeight - shadowBottom);
                mPath1.arcTo(mRightBottom, 90, -90, false);
                mPath1.close();
            }
        }
    }

    public ShadowView(@NonNull Context context) {
        this(context, null);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }
}
