/*
 * A View that draws a filled circle, a full track ring, a clockwise progress arc starting at 12
 * o'clock, and the progress as a centered percentage. It also draws two leader lines with square
 * markers and labels on opposite sides of the ring. Sizes and colors come from XML attributes read
 * in the constructor. The paints are then built from those values, so readAttributes must run
 * before initPaints. setProgress stores the value and posts a redraw. onDraw recomputes the center
 * from the current size on every frame and switches the text paint's size between the center text
 * and the labels.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solsalor.yunque.R;
import com.solsalor.yunque.view.time.DensityUtil;

public class CircleChartView2 extends View {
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

    //标记左边标签
    private String leftLabel = "";
    //标记右边标签
    private String rightLabel = "";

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
     * Recomputed at each onDraw from the view's current width; the same applies to centerY.
     */
    private int centerX;

    private int centerY;

    /**
     * Height of a 22sp line, from descent minus ascent, rounded up. onDraw lowers the baseline by
     * a third of it so the percentage looks vertically centered.
     */
    private float textHeight;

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
     * Kept for the sp-to-pixel conversions done again in onDraw.
     */
    private Context context;

    public CircleChartView2(Context context, AttributeSet attrs) {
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
        // Values are read by fixed index into R.styleable.CircleChartView2, so each index must
        // match that array's order.
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleChartView2, 0, 0);
        // Both defaults are raw pixels (80 and 10) and are not density-converted.
        radius = typedArray.getDimension(1, 80);
        strokeWidth = typedArray.getDimension(3, 10);
        backgroundColor = typedArray.getColor(0, Color.WHITE);
        progressColor = typedArray.getColor(2, 0xFF52C3DE);
        trackColor = typedArray.getColor(4, 0xFFF76666);
        // A stroke is centered on its path, so this puts the ring's inner edge on the circle's
        // edge; radius 80 and stroke 10 give 85, so the ring spans 80 to 90.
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
        progressPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.cl_gray_666666));
        textPaint.setTextSize(DensityUtil.sp2px(context, 22f));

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
        // Computed at 22sp, the size used for the center text.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    /**
     * Sets the progress out of max (100) and redraws; postInvalidate lets this be called from a
     * non-UI thread.
     */
    public void setProgress(int progress) {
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
        // A square of side 2×ringRadius centered on the view; centerX 150 and ringRadius 85 give
        // left 65 and right 235.
        rectF.left = centerX - ringRadius;
        rectF.top = centerY - ringRadius;
        rectF.right = centerX - ringRadius + 2 * ringRadius;
        rectF.bottom = centerY - ringRadius + 2 * ringRadius;
        // Canvas angles run clockwise from 3 o'clock, so -90 starts at 12 o'clock.
        canvas.drawArc(rectF, -90, 360, false, trackPaint);
        // Float division gives the fraction of the full turn; progress 25 with max 100 sweeps 90°,
        // ending at 3 o'clock.
        canvas.drawArc(rectF, -90, ((float) progress / (float) max) * 360, false, progressPaint);

        //画文字
        textPaint.setTextSize(DensityUtil.sp2px(context, 22f));
        String strProgress = progress + "%";
        textWidth = textPaint.measureText(strProgress, 0, strProgress.length());
        // X is centered with the measured width; the baseline sits a third of textHeight below
        // center.
        canvas.drawText(strProgress, centerX - textWidth / 2, centerY + textHeight / 3, textPaint);

        //依次到底多少度
        double angle;
        if (progress >= 0 || progress < 25){
            angle = ((double)progress * 1.8) ;
        } else if (progress >= 25 || progress < 50) {
            angle = ((double)progress * 1.8) - 45;
        }else if (progress >= 50 || progress < 75) {
            angle = ((double)progress * 1.8) - 90;
        }else if (progress >= 75 || progress <= 100) {
            angle = ((double)progress * 1.8) - 135;
        } else {
            angle = 0;
        }

        // Degrees to radians for Math.sin and Math.cos.
        double radian = angle * Math.PI / 180;
        // Offsets to the point at this angle measured clockwise from 12 o'clock, used as x =
        // centerX + sin and y = centerY − cos since screen y grows down; angle 90 lands at
        // (centerX + r, centerY). The out values use r + strokeWidth, half a stroke beyond the
        // ring's outer edge.
        float sin = (float) (ringRadius * Math.sin(radian));
        float cos = (float) (ringRadius * Math.cos(radian));
        float outSin = (float) ((ringRadius + strokeWidth) * Math.sin(radian));
        float outCos = (float) ((ringRadius + strokeWidth) * Math.cos(radian));
        RectF markRect = new RectF();


        //画右侧以及右侧标签
        textPaint.setTextSize(DensityUtil.sp2px(context, 14f));
        linePaint.setColor(progressColor);
        markPaint.setColor(progressColor);
        // A radial segment from the ring's centerline out to the outer point, then a horizontal
        // tick one stroke width to the right.
        canvas.drawLine(centerX + sin, centerY - cos, centerX + outSin, centerY - outCos, linePaint);
        canvas.drawLine(centerX + outSin, centerY - outCos, centerX + outSin + strokeWidth, centerY - outCos, linePaint);
        // A square one stroke wide, vertically centered on the tick's end.
        markRect.left = centerX + outSin + strokeWidth;
        markRect.top = centerY - outCos - strokeWidth / 2;
        markRect.right = centerX + outSin + strokeWidth * 2;
        markRect.bottom = centerY - outCos + strokeWidth / 2;
        canvas.drawRect(markRect, markPaint);
        //画文字
        textPaint.measureText(rightLabel, 0, rightLabel.length());
        // The label starts half a stroke right of the marker, 2.5 strokes from the outer point.
        canvas.drawText(rightLabel, centerX + outSin + strokeWidth * 5 / 2, centerY - outCos + strokeWidth / 3, textPaint);


        //画左侧以及左侧标签
        linePaint.setColor(trackColor);
        markPaint.setColor(trackColor);
        canvas.drawLine(centerX - sin, centerY + cos, centerX - outSin, centerY + outCos, linePaint);
        canvas.drawLine(centerX - outSin, centerY + outCos, centerX - outSin - strokeWidth, centerY + outCos, linePaint);
        // The marker sits to the left of the tick, spanning one to two stroke widths from the
        // outer point.
        markRect.left = centerX - outSin - strokeWidth * 2;
        markRect.top = centerY + outCos - strokeWidth / 2;
        markRect.right = centerX - outSin - strokeWidth;
        markRect.bottom = centerY + outCos + strokeWidth / 2;
        canvas.drawRect(markRect, markPaint);
        //画文字
        float measureText1 = textPaint.measureText(leftLabel, 0, leftLabel.length());
        // The label width is subtracted so the text ends half a stroke left of the marker,
        // right-aligned.
        canvas.drawText(leftLabel, centerX - outSin - strokeWidth * 5 / 2 - measureText1, centerY + outCos + strokeWidth / 4, textPaint);

    }

}
