/*
 * Draws a row of star bitmaps for a rating and lets a tap set the rating. The constructor loads
 * the empty, half and selected images from XML attributes, optionally scales them to a square
 * size, and picks FULL or HALF for the last lit star. onMeasure sizes the view from the empty-star
 * bitmap. onDraw lays the stars out left to right, and onTouchEvent maps a tap's x position to a
 * count and a half/full status, then redraws and notifies the listener.
 */
package com.solsalor.yunque.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.solsalor.yunque.R;
import com.solsalor.yunque.utils.bitmap.BitmapUtil;

/**
 * 功能描述:
 * 五角星评价
 */

public class RatingBar extends View {
    private Paint mPaint;
    private Bitmap mStarNormal;
    private Bitmap mStarSelected;
    private Bitmap mStarHalf;
    /**
     * This count may be fractional from XML, but a tap always sets a whole number. Half stars are
     * shown through mStatus instead.
     */
    private float mSelectedNumber;
    private int mStartTotalNumber = 5;
    private int mStartDistance;
    private float mStarWidth, mStarHeight;
    /**
     * Controls only how the last lit star is drawn: HALF draws mStarHalf in its place.
     */
    private Status mStatus = Status.FULL;
    private boolean isOnlyShow;
    private boolean isFull;

    public interface OnStarChangeListener {
        void OnStarChanged(float mark, int position);
    }

    private OnStarChangeListener mOnStarChangeListener;


    // 枚举
    private enum Status {
        FULL, HALF
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        mPaint = new Paint();

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RatingBar
        );
        // The numeric indices point into the R.styleable.RatingBar array, so reordering that
        // styleable changes which attribute each line reads. A missing empty or selected image
        // throws.
        int starNormalId = typedArray.getResourceId(2, 0);
        if (starNormalId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapUtil.getBitmap(context, starNormalId);
        int starHalfId = typedArray.getResourceId(3, 0);
        if (starHalfId != 0) {
            mStarHalf = BitmapUtil.getBitmap(context, starHalfId);
        }
        int starSelectedId = typedArray.getResourceId(6, 0);
        if (starSelectedId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapUtil.getBitmap(context, starSelectedId);
        if (starHalfId == 0) {
            // With no half image given, the selected image is used instead, so a HALF status then
            // looks the same as a full star.
            mStarHalf = mStarSelected;
        }
        // 获取所添加控件属性值
        //获取星星数量，默认为5颗
        mStartTotalNumber = typedArray.getInt(8, mStartTotalNumber);
        //获取初始选中
        mSelectedNumber = typedArray.getFloat(0, mSelectedNumber);
        //获取星星间距
        mStartDistance = (int) typedArray.getDimension(1, 0);
        // 获取星星尺寸
        mStarWidth = typedArray.getDimension(7, 0);
        mStarHeight = typedArray.getDimension(4, 0);
        // 是否整星
        isFull = typedArray.getBoolean(5, true);
        // 释放资源
        typedArray.recycle();
        // 获取自定义星星的大小，如果获取失败，默认用原始图片资源大小
        int size = (int) Math.max(mStarWidth, mStarHeight);
        // 如果星星大小大于0，设置星星大小
        if (size > 0) {
            // Each image is scaled to a square whose side is the larger of the width and height
            // attributes, so non-square images are stretched.
            mStarNormal = resetBitmap(mStarNormal, size);
            mStarSelected = resetBitmap(mStarSelected, size);
            mStarHalf = resetBitmap(mStarHalf, size);
        }
        // 如果是非整星，且小数部分不大于0.5，则默认显示为HALF（半星）
        if (!isFull && mSelectedNumber > (float) ((int) mSelectedNumber)
                && (mSelectedNumber <= ((float) ((int) mSelectedNumber) + 0.5f))) {
            // A fractional part in (0, 0.5] shows the last star as half. For example, 2.3 gives
            // HALF, while 2.7 stays FULL and draws three full stars.
            mStatus = Status.HALF;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 循环绘制星星
        for (int i = 0; i < mStartTotalNumber; i++) {
            // Star i starts at paddingLeft + i × (empty-star width + gap). With 40px stars and a
            // 10px gap, the third star (i = 2) starts at paddingLeft + 100.
            float width = getPaddingLeft();
            if (i > 0) {
                width = getPaddingLeft() + i * (mStarNormal.getWidth() + mStartDistance);
            }
            float height = getPaddingTop();
            // i小于当前mSelectedNumber时显示为选中星
            if (i < mSelectedNumber) {
                // 只有i为最后一个时才判断显示是否为半星
                if (i < mSelectedNumber - 1) {
                    // For 3.5 with HALF, stars 0 to 2 pass the first check, but star 3 gives 3 <
                    // 2.5 false, so it reaches the status branch and is drawn half. Star 4 fails i
                    // < 3.5 and is drawn empty.
                    canvas.drawBitmap(mStarSelected, width, height, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        // 实星
                        canvas.drawBitmap(mStarSelected, width, height, mPaint);
                    } else {
                        // 显示为半星
                        canvas.drawBitmap(mStarHalf, width, height, mPaint);
                    }
                }
            } else {
                // 空星
                canvas.drawBitmap(mStarNormal, width, height, mPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 定义控件原始宽高
        int mHeight = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        // The measure specs are ignored. For example, 5 stars of 40px with a 10px gap give 5 × 40
        // + 4 × 10 = 240px, plus horizontal padding.
        int mWidth = getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() * mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1);
        // 按原始宽高设置控件大小
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always true, so the view consumes every touch event, including when isOnlyShow is set or
        // the action is not ACTION_DOWN.
        boolean response = true;
        // 如果控件不是仅显示，才能实现点击事件
        if ((!isOnlyShow) && (event.getAction() == MotionEvent.ACTION_DOWN)) {
            // 获取X坐标值
            float x = event.getX();
            // 获取控件宽度
            int mWidth = this.getWidth();
            // 计算每颗星所占的宽度
            int unitWidth = mWidth / mStartTotalNumber;
            // 根据用户点击的位置计算选中的星星数量
            // 1.计算是第几颗星
            int i = (int) ((x / unitWidth) + 1);
            // 2.防越界处理
            if (i < 0) {
                // The tap is clamped to 0..total. If unitWidth is 0, the float division gives
                // infinity, which casts to Integer.MAX_VALUE and is clamped to total here.
                i = 0;
            }
            if (i > mStartTotalNumber) {
                i = mStartTotalNumber;
            }
            // 判断选中状态，如果在该单位刻度(宽度)的一半以下，显示半星，否则显示整星
            Status status = Status.FULL;
            // 如果点击的地方小于当前单位刻度(宽度)的一半，显示为半星选中
            if (x - unitWidth * (i - 1) > unitWidth * 0.5f) {
                // The slot width comes from the whole view width, padding and gaps included. For
                // example, width 250 with 5 stars gives a 50px slot. A tap at x = 120 gives i = 3
                // and an offset of 20, which is not more than 25, so the result is HALF.
                status = Status.FULL;
            } else {
                status = Status.HALF;
            }
            // 如果必须要整星，status设为FULL
            if (isFull) {
                // Half status is still computed but overridden here when only whole stars are
                // allowed.
                status = Status.FULL;
            }
            // 选中数量或状态改变时刷新，监听不为空时回调改变事件
            if (mSelectedNumber != i || status != mStatus) {
                // Only the tap path sets mStatus. From the example above, the count becomes 3 and
                // the listener receives mark 2.5 and position 2.
                mSelectedNumber = i;
                mStatus = status;
                invalidate();
                if (mOnStarChangeListener != null) {
                    // 因为评分是从0开始，所以减1计算
                    int position = (int) (mSelectedNumber - 1);
                    // 半星，星星数量减0.5
                    float star = status == Status.FULL ? mSelectedNumber : mSelectedNumber - 0.5f;
                    // 数量小于0 防越界处理
                    if (position < 0) {
                        // A count of 0 would give position -1, so it is clamped to 0.
                        position = 0;
                    }
                    // 事件回调
                    mOnStarChangeListener.OnStarChanged(star, position);
                }
            }
        }
        return response;
    }


    /**
     * 下面方法为了实现动态修改星星大小
     */
    public Bitmap resetBitmap(Bitmap bitmap, int size) {
        // Creates a new filtered bitmap of size × size and ignores the source's aspect ratio.
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }

    /**
     * 是否仅显示评价
     */
    public void setOnlyShow(boolean isOnlyShow) {
        this.isOnlyShow = isOnlyShow;
    }


    /**
     * 修改亮星数量
     */
    public void setSelectedNumber(int selectedNumber) {
        // Values outside 0..total are ignored silently. A valid value redraws immediately but
        // leaves mStatus unchanged.
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            this.mSelectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 设置星星总数
     */
    public void setStartTotalNumber(int starTotalNumber) {
        // A total of zero or below is ignored, since the tap handler divides the width by this
        // count.
        if (starTotalNumber > 0) {
            this.mStartTotalNumber = starTotalNumber;
            invalidate();
        }
    }

    /**
     * 设置星星改变事件回调
     */
    public void setmOnStarChangeListener(OnStarChangeListener starChangeListener) {
        this.mOnStarChangeListener = starChangeListener;
    }


}
