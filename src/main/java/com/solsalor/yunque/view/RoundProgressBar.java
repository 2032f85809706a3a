/*
 * Custom view that draws a circular progress ring. It draws a stroked outer circle, then a
 * clockwise arc from 12 o'clock whose sweep is 360 times progress, then an optional filled dot at
 * the arc's end, then centered value text followed by a unit. Styled attributes are read once in
 * the constructor and turned into Paint objects, which onDraw uses on every frame. onMeasure sizes
 * the view from the radius and the wider stroke whenever the parent does not fix a dimension. The
 * public setters only change fields, so they take effect at the next measure or draw.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.solsalor.yunque.R;

public class RoundProgressBar extends View{

    private Paint circlePaint;
    private int circleColor;
    private float circleStrokeWidth;

    private Paint progressPaint;
    private int progressColor;
    private float progressStrokeWidth;

    private boolean showSmallCircle = false;

    private Paint smallCirclePaint;
    private int smallCircleColor;
    private float smallCircleRadius;

    private Paint textPaint;
    private int textColor;
    private float textSize;
    private String text = "0";

    private Paint unitPaint;
    private String unit = "%";
    private int unitColor;
    private float unitTextSize;

    /**
     * Fraction of a full turn, because onDraw multiplies it by 360 degrees: 0.25 sweeps 90
     * degrees.
     */
    private float progress;
    /**
     * Recomputed from the current width and height at the start of each onDraw.
     */
    private int centerX;
    private int centerY;
    //圆的半径
    private int radius;

    /**
     * Reads size, color and stroke attributes with hard-coded fallbacks, which getDimension
     * returns as given, in pixels. It then recycles the TypedArray and builds the paints last,
     * because initPaints copies these fields.
     */
    private void readAttributes(Context context, AttributeSet attributeSet)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundProgressBar);
        // Truncated to whole pixels; onMeasure and onDraw both work from this int.
        radius = (int) typedArray.getDimension(R.styleable.RoundProgressBar_mRadius, 80f);

        circleColor = typedArray.getColor(R.styleable.RoundProgressBar_mCircleColor, 0xFFF65B5B);
        circleStrokeWidth = typedArray.getDimension(R.styleable.RoundProgressBar_mCircleWidth, 5f);

        progressColor = typedArray.getColor(R.styleable.RoundProgressBar_mProgressColor, 0xFF35CBCA);
        progressStrokeWidth = typedArray.getDimension(R.styleable.RoundProgressBar_mProgressWidth,10f);

        smallCircleColor = typedArray.getColor(R.styleable.RoundProgressBar_mSmallColor,0xFF35CBCA);
        smallCircleRadius = typedArray.getDimension(R.styleable.RoundProgressBar_mSmallRadius,15f);

        textColor = typedArray.getColor(R.styleable.RoundProgressBar_mTextColor,0xFFF65B5B);
        textSize = typedArray.getDimension(R.styleable.RoundProgressBar_mTextSize,20f);

        unitColor = typedArray.getColor(R.styleable.RoundProgressBar_mUnitColor,0xFFF65B5B);
        unitTextSize = typedArray.getDimension(R.styleable.RoundProgressBar_mUnitTextSize,14f);
        typedArray.recycle();

        initPaints();
    }

    /**
     * The outer circle and the progress arc use STROKE and the small dot uses FILL; the two text
     * paints carry only color and size.
     */
    private void initPaints()
    {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStrokeWidth(circleStrokeWidth);
        circlePaint.setStyle(Paint.Style.STROKE);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);

        smallCirclePaint = new Paint();
        smallCirclePaint.setAntiAlias(true);
        smallCirclePaint.setColor(smallCircleColor);
        smallCirclePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(0);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(unitColor);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setStrokeWidth(0);

    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two-argument constructor delegates here with defStyleAttr 0, so every construction path
     * reads the attributes.
     */
    public RoundProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // 获取控件的中心点
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;

        // 绘制外圈圆
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        // 绘制进度条
        RectF rect = new RectF(
                centerX - radius,
                centerY - radius,
                centerX - radius + 2 * radius,
                centerY - radius + 2 * radius
        );
        // Starts at -90 degrees (the top) and sweeps clockwise, so progress 0.5 gives a half
        // circle ending at the bottom; useCenter false draws an open arc, not a wedge.
        canvas.drawArc(
                rect,
                -90,
                360 * progress,
                false,
                progressPaint
        );

        if(showSmallCircle) {
            // 绘制运动的小圆
            float smallCircleRad = (float) Math.abs((360 * progress * Math.PI) / 180);
            // The minus and plus radius cancel, leaving centerX + radius·sin(angle); at π/2 the
            // dot sits at centerX + radius, on the right side of the ring.
            float smallCircleX = (float) Math.abs(centerX - radius + radius + radius * Math.sin(smallCircleRad));
            // Likewise this is centerY − radius·cos(angle): at angle 0 the dot is at the top,
            // where the arc starts.
            float smallCircleY = (float) Math.abs(centerY - radius + radius - radius * Math.cos(smallCircleRad));
            canvas.drawCircle(
                    smallCircleX,
                    smallCircleY,
                    smallCircleRadius,
                    smallCirclePaint
            );
        }

        // 绘制文字
        float textWidth = textPaint.measureText(text);
        // ascent is negative, so subtracting half of descent+ascent moves the baseline down until
        // the glyphs are vertically centered on centerY.
        float y = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        // The left edge at centerX − textWidth/2 centers the number horizontally.
        canvas.drawText(
                text,
                centerX - textWidth / 2,
                y,
                textPaint
        );

        // The unit starts where the number ends, so the number stays centered and the unit sits to
        // its right on the same baseline.
        canvas.drawText(unit, centerX + textWidth/2,y, unitPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // The wider of the two strokes is added once to the diameter, so the half of the stroke
        // that lies outside the radius fits on each side.
        int minProgressStrokeWidth = (int) Math.max(circleStrokeWidth, progressStrokeWidth);

        // Example: radius 80 with strokes 5 and 10 gives 160 + 10 = 170, plus the vertical
        // padding.
        int specSizeHeight = radius * 2 + minProgressStrokeWidth + getPaddingTop() + getPaddingBottom();
        int specSizeWidth = radius * 2 + minProgressStrokeWidth + getPaddingLeft() + getPaddingRight();

        int specModeWidthNew = widthMeasureSpec;
        int specModeHeightNew = heightMeasureSpec;
        // AT_MOST or UNSPECIFIED is replaced by the computed size as an exact spec, so
        // wrap_content becomes exactly the ring size; an exact size from the parent is kept.
        if (specModeHeight != MeasureSpec.EXACTLY) {
            specModeHeightNew = MeasureSpec.makeMeasureSpec(specSizeHeight, MeasureSpec.EXACTLY);
        }
        if (specModeWidth != MeasureSpec.EXACTLY) {
            specModeWidthNew = MeasureSpec.makeMeasureSpec(specSizeWidth, MeasureSpec.EXACTLY);
        }
        super.onMeasure(specModeWidthNew, specModeHeightNew);
    }

    /**
     * Only stores the flag, which onDraw reads to decide whether to draw the dot.
     */
    public void setmIsShowSmallCicle(boolean isShowSmallCicle)
    {
        this.showSmallCircle = isShowSmallCicle;
    }

    /**
     * Stores the new radius without requesting a layout or a redraw.
     */
    public void setmRadius(int radius)
    {
        this.radius = radius;
    }

}
