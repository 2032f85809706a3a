/*
 * Paints a soft rounded shadow under the children of a FrameLayout, with no limit on the number of
 * children. initViews reads the ShadowContainer attributes into two fill paints with shadow
 * layers. onMeasure enlarges whatever size the parent offers by the shadow margins, forces that
 * size on FrameLayout, and records it in mViewWidth and mViewHeight. dispatchDraw paints the
 * rounded shape inside those margins under the children. Children are placed by FrameLayout's own
 * layout rather than inset, and no translation is applied; below Lollipop the shape comes from
 * paths rebuilt in onSizeChanged.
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
public class ShadowView1 extends FrameLayout {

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
        // A software layer is used because setShadowLayer on shape fills is not rendered by
        // hardware-accelerated canvases on older API levels.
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
            ta.recycle();
        }
        mPaint.reset();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(mShadowColor);
        // The blur radius matches the margin onMeasure adds on each side, so the side shadow fits
        // inside the enlarged size.
        mPaint.setShadowLayer(mShadowRadius, 0, 0, mShadowColor);

        mPaint1.reset();
        mPaint1.setStyle(Paint.Style.FILL);
        mPaint1.setAntiAlias(true);
        mPaint1.setColor(mShadowBottomColor);
        mPaint1.setShadowLayer(mShadowBottomRadius, 0, 0, mShadowBottomColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Fills the area inside the margins of the size onMeasure stored. For example, 316x220
            // with radius 8 and bottom radius 12 fills (8,8)-(308,208).
            canvas.drawRoundRect(mShadowRadius, mShadowRadius, mViewWidth - mShadowRadius,
                    mViewHeight - Math.max(mShadowBottomRadius, mShadowRadius), mRoundCornerRadius, mRoundCornerRadius, mPaint);
            // A bottom band, cornerRadius tall, is added only when the bottom blur is larger than
            // the side blur.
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
        // Children are drawn over the shape, so only its blur shows outside them.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Margins are added on top of the offered size in every mode. For example, AT_MOST 300x200
        // with radius 8 and bottom radius 12 becomes 316x220, and an UNSPECIFIED size of 0 becomes
        // 16x20.
        width += 2 * mShadowRadius;
        height += mShadowRadius + Math.max(mShadowBottomRadius, mShadowRadius);
        mViewWidth = width;
        mViewHeight = height;
        // Passing EXACTLY specs makes FrameLayout adopt these sizes as its measured size, so
        // mViewWidth and mViewHeight agree with it.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Paths are only used where dispatchDraw takes the Path branch, and they are rebuilt from
        // the size onMeasure stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            float shadowBottom = Math.max(mShadowRadius, mShadowBottomRadius);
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
            // The outline runs anticlockwise through the four corner arcs, each of radius
            // cornerRadius inside its 2*cornerRadius box, and closes along the top edge.
            mPath.moveTo(mShadowRadius + mRoundCornerRadius, mShadowRadius); // 左上角
            mPath.arcTo(mLeftTop, -90, -90, false);
            mPath.lineTo(mShadowRadius, mViewHeight - (shadowBottom + mRoundCornerRadius));
            mPath.arcTo(mLeftBottom, 180, -90, false);
            mPath.lineTo(mViewWidth - (mShadowRadius + mRoundCornerRadius), mViewHeight - shadowBottom);
            mPath.arcTo(mRightBottom, 90, -90, false);
            mPath.lineTo(mViewWidth - mShadowRadius, mShadowRadius + mRoundCornerRadius);
            mPath.arcTo(mRightTop, 0, -90, false);
            mPath.close();
            // Built only under the same condition dispatchDraw tests before drawing mPath1, so it
            // stays null otherwise.
            if (mShadowBottomRadius > mShadowRadius) {
                mPath1 = new Path();
                mPath1.moveTo(mShadowRadius, mViewHeight - (mRoundCornerRadius + shadowBottom));
                mPath1.arcTo(mLeftBottom, 180, -90, false);
                mPath1.lineTo(mViewWidth - (mShadowRadius + mRoundCornerRadius), mViewHeight - shadowBottom);
                mPath1.arcTo(mRightBottom, 90, -90, false);
                mPath1.close();
            }
        }
    }

    public ShadowView1(@NonNull Context context) {
        this(context, null);
    }

    public ShadowView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }
}
