/*
 * Draws a ring chart with labels. setChartData supplies the slice values, the colors and an
 * optional text size, and setExamResults supplies one result entry per value plus the total head
 * count. Every onDraw rebuilds the geometry in computeLayout and then paints it in drawPie.
 * drawPie draws one filled wedge per value, covers the middle with a white circle to make the
 * ring, and writes the total in the centre. Each entry with a non-zero num also gets a leader line
 * with its type text and count. Nothing is drawn until setChartData has given non-null values.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.solsalor.yunque.entity.transcode.yunquegetexamreport.InPacketGetExamReportEntity;
import com.solsalor.yunque.utils.common.ViewUtil;

import java.util.List;

/**
 * 饼状图
 */
public class PieChart extends View {
    /**
     * Despite the comment, this is used as an inset from each edge that leaves room for labels,
     * not as the drawn radius.
     */
    private float baseRadius = 160;//半径
    private float ringRadius = 0;//环形长度
    /**
     * The white centre circle gets a radius of ringRadius * innerRatio, e.g. 140 * 0.58064514 ≈
     * 81.3 px.
     */
    private float innerRatio = 0.58064514f;//圆环内外圆的 比值
    private float centerX;
    private float centerY;
    private float[] values;
    private int extraValue = 0;
    private float textSize = 0.0f;
    private TextPaint textPaint;
    private PieSlice[] slices;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private int offset;
    private float labelGap = ViewUtil.dip2px(13);
    private float labelLength = ViewUtil.dip2px(15);
    private int[] colors;

    private List<InPacketGetExamReportEntity.DataBean.ExamResultInfoBean.ExamResultListBean> examResults;
    private int personCount;//总的人数


    /**
     * EXACTLY returns the given size, AT_MOST caps it at 400 (300 stays 300, 600 becomes 400), and
     * UNSPECIFIED falls back to 400.
     */
    private int measureSize(int requestedSize) {
        int mode = MeasureSpec.getMode(requestedSize);
        int size = MeasureSpec.getSize(requestedSize);

        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else if (mode == MeasureSpec.AT_MOST) {
            return Math.min(400, size);
        } else {
            return 400;
        }
    }

    /**
     * Fits a square into the view, centred along the longer side. For example, 1000x600 with no
     * padding gives offset 200, left 360, right 640, top 160, bottom 440, ringRadius 140 and
     * centre (500, 300).
     */
    private void computeLayout() {
        int measuredWidth = getWidth();
        int measuredHeight = getHeight();

        offset = 0;
        if (measuredWidth >= measuredHeight) {
            offset = (measuredWidth - measuredHeight) / 2;
            left = getPaddingLeft() + baseRadius + offset;
            top = getPaddingTop() + baseRadius;
            right = measuredWidth - getPaddingRight() - baseRadius - offset;
            bottom = measuredHeight - getPaddingBottom() - baseRadius;
        } else {
            offset = (measuredHeight - measuredWidth) / 2;
            left = getPaddingLeft() + baseRadius;
            top = getPaddingTop() + baseRadius + offset;
            right = measuredWidth - getPaddingRight() - baseRadius;
            bottom = measuredHeight - getPaddingBottom() - baseRadius - offset;
        }
        ringRadius = (right - left) / 2f;//圆环半径

        centerX = left + (right - left) / 2f;
        centerY = top + (bottom - top) / 2f;

        // The values are expected to have a positive sum. Each slice spans 360 * value / sum
        // degrees, laid end to end from 0°, e.g. {2,1,1} gives 0–180, 180–270 and 270–360.
        float angleOffset = 0.0f;
        float sum = 0.0f;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
        }

        slices = new PieSlice[values.length];
        for (int i = 0; i < values.length; i++) {
            float itemPercent = values[i] / sum;
            PieSlice slice = new PieSlice();
            slice.startAngle = angleOffset;
            angleOffset += 360f * itemPercent;
            slice.endAngle = angleOffset;
            slice.percent = itemPercent;
            slices[i] = slice;
        }
    }

    private void initPaint(Context context, AttributeSet attrs) {
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawPie(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        RectF lakesRect = new RectF(left, top, right, bottom);
        // examResults is indexed in step with values, so it needs at least values.length entries
        // and colors needs three. If typeStr matches none of the three strings, the paint keeps
        // the color set for the previous wedge.
        for (int i = 0; i < values.length; i++) {
            int labelColor = 0;
            if (examResults != null) {
                if ("通过".equals(examResults.get(i).typeStr)) {
                    labelColor = colors[0];
                    mPaint.setColor(colors[0]);
                } else if ("不通过".equals(examResults.get(i).typeStr)) {
                    labelColor = colors[1];
                    mPaint.setColor(colors[1]);
                } else if ("未完成".equals(examResults.get(i).typeStr)) {
                    labelColor = colors[2];
                    mPaint.setColor(colors[2]);
                }
            }

            PieSlice slice = slices[i];
            canvas.drawArc(lakesRect, slice.startAngle,
                    slice.endAngle - slice.startAngle, true, mPaint);
            // Wedges are drawn even for zero counts; only the label is skipped.
            if (examResults == null || examResults.get(i).num == 0) {
                continue;
            }
            InPacketGetExamReportEntity.DataBean.ExamResultInfoBean.ExamResultListBean examResultsBean = examResults.get(i);
            // The label sits two thirds of the way through the wedge. A 180–270 wedge puts it at
            // 180 + 90 * 2 / 3 = 240°.
            float m = slice.startAngle + (slice.endAngle - slice.startAngle) * 2 / 3;
            drawLabel(canvas, labelColor, m, examResultsBean.typeStr, examResultsBean.num + "人");
        }

        Paint p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, (right - left) / 2 * innerRatio, p1);//中间的圆


        p1.setColor(Color.parseColor("#999999"));
        float v = 0;
        // A non-zero configured textSize wins; otherwise the size scales with the ring, e.g. 140 /
        // 6 ≈ 23.3 px.
        if (textSize != 0) v = textSize;
        else v = ringRadius / 6;
        p1.setTextSize(v);
        int[] txtSize1 = measureText(personCount + "人", p1);
        // Both lines are centred horizontally by their measured width. The count's baseline sits 6
        // px above the centre, and "参加" sits a text height plus 6 px below it.
        canvas.drawText(personCount + "人", centerX - txtSize1[0] / 2, centerY - 6, p1);

        int[] txtSize2 = measureText("参加", p1);
        canvas.drawText("参加", centerX - txtSize2[0] / 2, centerY + txtSize2[1] + 6, p1);


    }

    /**
     * @param canvas
     * @param colorInt 对应的颜色
     * @param angle    角度
     * @param description
     * @param s
     */
    protected void drawLabel(Canvas canvas, int colorInt, float angle, String description, String s) {
        // Android angles run clockwise from the positive x axis, so cos and sin of the slice angle
        // give a point on the screen. The dot sits labelGap beyond the ring, and the bend sits a
        // further labelLength out.
        float lineStartX = (float) (centerX + (labelGap + ringRadius) * Math.cos(Math.toRadians(angle)));
        float lineStartY = (float) (centerY + (labelGap + ringRadius) * Math.sin(Math.toRadians(angle)));

        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(colorInt);
        canvas.drawCircle(lineStartX, lineStartY, ViewUtil.dip2px(2), mPaint);

        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(colorInt);
        Path path = new Path();
        path.moveTo(lineStartX, lineStartY);
        float lineBendX = (float) (centerX + (ringRadius + labelGap + labelLength) * Math.cos(Math.toRadians(angle)));
        float lineBendY = (float) (centerY + (ringRadius + labelGap + labelLength) * Math.sin(Math.toRadians(angle)));
        path.lineTo(lineBendX, lineBendY);

        float lineEndX;

        //判断方位
        if (270 > angle && angle > 90) {
            if (getWidth() >= getHeight()) {
                lineEndX = lineBendX - (baseRadius - labelGap - labelLength + offset);
            } else {
                lineEndX = lineBendX - (baseRadius - labelGap - labelLength);
            }
        } else {
            if (getWidth() >= getHeight()) {
                lineEndX = lineBendX + (baseRadius - labelGap - labelLength + offset);
            } else {
                lineEndX = lineBendX + (baseRadius - labelGap - labelLength);
            }
        }

        path.lineTo(lineEndX, lineBendY);
        canvas.drawPath(path, paint);
        textPaint.setColor(Color.parseColor("#999999"));
        float textyj = 0;
        if (textSize != 0) {
            textyj = textSize;
        } else {
            textyj = ringRadius / 6;
        }
        textPaint.setTextSize(textyj);
        int[] tmp = measureText(description, textPaint);
        int[] tmp1 = measureText(s, textPaint);
        int h = tmp1[1];
        //判断方位
        if (270 > angle && angle > 90) {
            canvas.drawText(description, lineEndX, lineBendY - 12, textPaint);
        } else {
            canvas.drawText(description, lineEndX - tmp[0], lineBendY - 12, textPaint);
            lineEndX -= tmp1[0];
        }
        canvas.drawText(s, lineEndX, lineBendY + h + 6, textPaint);
    }

    /**
     * 考试结果
     *
     * @param examResults
     */
    public void setExamResults(List<InPacketGetExamReportEntity.DataBean.ExamResultInfoBean.ExamResultListBean> examResults, int personCount) {
        this.examResults = examResults;
        this.personCount = personCount;
    }

    /**
     * Returns {width, height} of the tight pixel bounds of the text, which can be smaller than the
     * advance width.
     */
    protected int[] measureText(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        return new int[]{width, height};
    }

    private class PieSlice {
        public float startAngle;
        public float endAngle;
        public float percent; /* 0-1 */
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public PieChart(Context context) {
        super(context);
        initPaint(context, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values == null) return;//没有数据就不画
        computeLayout();
        drawPie(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken as given whatever the spec mode is; only the height goes through
        // measureSize.
        int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = measureSize(heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * A null position array returns early and leaves the earlier colors and text size in place.
     * Colors, offsetX and offsetY replace the current values only when they are non-null or
     * non-zero. Nothing here triggers a redraw.
     */
    public void setChartData(GradientConfig config) {
        values = config.getPositions();
        if (values == null) return;//没有数据就不画
        colors = config.getColors() == null ? colors : config.getColors();
        extraValue = config.getOffsetX() == 0 ? extraValue : config.getOffsetX();
        textSize = config.getOffsetY() == 0 ? textSize : config.getOffsetY();
    }

}
