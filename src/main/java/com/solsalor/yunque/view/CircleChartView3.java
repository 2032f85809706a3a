/*
 * A View that draws a filled circle, a track ring, a progress arc that ends at 6 o'clock, and a
 * bold 40sp percentage in the middle. Sizes and colors come from XML attributes read in the
 * constructor before the paints are built. setProgress stores the value and posts a redraw. onDraw
 * recomputes the center each frame, and the arc fraction uses the max field, fixed at 100. The
 * percentage text takes the progress color at 50 or more and the track color below that.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.time.DensityUtil;

public class CircleChartView3 extends View {
    /**
     * 圆
     */
    private Paint backgroundPaint;

    /**
     * 环形背景
     */
    private Paint trackPaint;

    /**
     * 环形进度条
     */
    private Paint progressPaint;

    /**
     * 中心文字
     */
    private Paint textPaint;

    /**
     * 等级起始线
     */
    private Paint linePaint;

    /**
     * 等级标记 小方块
     */
    private Paint markPaint;

    /**
     * 圆的半径
     */
    private float radius;

    /**
     * 环形背景半径
     */
    private float ringRadius;

    /**
     * 环形背景的粗细
     */
    private float strokeWidth;
    /**
     * 圆的背景色
     */
    private int backgroundColor;

    /**
     * 进度条颜色
     */
    private int progressColor;

    /**
     * 环形背景色
     */
    private int trackColor;

    /**
     * Recomputed at each onDraw from the current width; the same applies to centerY.
     */
    private int centerX;

    private int centerY;

    private float textWidth;

    /**
     * 最大值
     */
    private int max = 100;

    /**
     * 当前进度
     */
    private int progress;

    /**
     * Used to convert the 40sp text size in initPaints.
     */
    private Context context;

    public CircleChartView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
        initPaints();
    }


    /**
     * 读取xml里面自定义的属性
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Read by fixed index into R.styleable.CircleChartView3, so the indices must follow that
        // array's order; the defaults are raw pixels and colors.
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleChartView3, 0, 0);
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(3, 10);
        backgroundColor = typedArray.getColor(0, Color.WHITE);
        progressColor = typedArray.getColor(2, 0xFF35CBCA);
        trackColor = typedArray.getColor(4, 0xFFF76666);
        // Stroke-centered ring radius: its inner edge meets the circle's edge, so radius 80 and
        // stroke 10 give 85.
        ringRadius = radius + strokeWidth / 2;
    }

    /**
     * 设置画笔
     */
    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        // 1.5 times the track width on the same centerline, so the progress arc overhangs the
        // track on both sides; stroke 10 gives 15, which is 2.5px each side.
        progressPaint.setStrokeWidth(strokeWidth * 3 / 2);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(DensityUtil.sp2px(context, 40f));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(progressColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);

        markPaint = new Paint();
        markPaint.setAntiAlias(true);
        markPaint.setColor(progressColor);
        markPaint.setStyle(Paint.Style.FILL);
        markPaint.setStrokeWidth(1);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    /**
     * Only progress is stored. postInvalidate lets this be called off the UI thread.
     */
    public void setProgress(int progress, int max, int extra) {
        this.progress = progress;

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        //画圆
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);

        //画环形
        RectF rectF = new RectF();
        // A square of side 2×ringRadius centered on the view.
        rectF.left = centerX - ringRadius;
        rectF.top = centerY - ringRadius;
        rectF.right = centerX - ringRadius + 2 * ringRadius;
        rectF.bottom = centerY - ringRadius + 2 * ringRadius;
        // 90° is 6 o'clock because canvas angles run clockwise from 3 o'clock. A full 360° sweep
        // makes the start point invisible.
        canvas.drawArc(rectF, 90, 360, false, trackPaint);
        // The arc starts sweep degrees before 6 o'clock and runs clockwise to it; progress 25
        // gives sweep 90 starting at 0°, drawing from 3 o'clock down to 6 o'clock.
        canvas.drawArc(rectF, 90 - ((float) progress / (float) max) * 360, ((float) progress / (float) max) * 360, false, progressPaint);

        //画文字
        String strProgress = progress + "%";
        // Measured before the color change, which does not affect width.
        textWidth = textPaint.measureText(strProgress, 0, strProgress.length());
        if (progress >= 50){
            textPaint.setColor(progressColor);
        } else {
            textPaint.setColor(trackColor);
        }
        // Centered horizontally; the baseline is a fixed 10 raw pixels below center.
        canvas.drawText(strProgress, centerX - textWidth / 2, centerY + 10, textPaint);

        double angle = 0;

        //依次到底多少度
        if (progress >= 0 || progress < 25){
            angle = ((double)progress * 1.8) ;
        } else if (progress >= 25 || progress < 50) {
            angle = ((double)progress * 1.8) - 45;
        }else if (progress >= 50 || progress < 75) {
            angle = ((double)progress * 1.8) - 90;
        }else if (progress >= 75 || progress <= 100) {
            angle = ((double)progress * 1.8) - 135;
        }

        double radian = angle * Math.PI / 180;
        float sin = (float) (ringRadius * Math.sin(radian));
        float cos = (float) (ringRadius * Math.cos(radian));
        float outSin = (float) ((ringRadius + strokeWidth) * Math.sin(radian));
        float outCos = (float) ((ringRadius + strokeWidth) * Math.cos(radian));
        RectF markRect = new RectF();

    }
}
