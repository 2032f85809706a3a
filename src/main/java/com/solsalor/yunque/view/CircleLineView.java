/*
 * One row of a vertical timeline: a small hollow circle on a gray vertical line with a text label
 * to its right, colored by the pass flag. The first flag removes the line above the circle, and
 * last or single removes the line below, so stacked rows join into one continuous line. The
 * setters only store values and do not invalidate. They must run before the view draws, as when
 * binding a list row, or be followed by invalidate(). With wrap_content the view asks for at most
 * 190×80 pixels.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.utils.common.ViewUtil;
import com.solsalor.yunque.view.time.DensityUtil;

public class CircleLineView extends View {
    private Paint circlePaint;
    private Paint linePaint;
    private Paint textPaint;

    /**
     * Picks between two resource colors for both the circle and the text at draw time.
     */
    private boolean pass;

    private int circleRadius;
    private int textSize;
    private int lineWidth;
    private int textOffset;

    private String text = "";

    private boolean first;
    private boolean last;
    private boolean single;

    private Context context;

    public CircleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * lineWidth is 3 raw pixels and the circle radius is 2dp. textOffset, four radii, is both the
     * left inset and the gap before the text; at density 2 the radius is 4 and the offset is 16.
     */
    private void init() {
        lineWidth = 3;
        circleRadius = ViewUtil.dip2px(2f);
        textSize = DensityUtil.sp2px(context, 12f);
        textOffset = circleRadius * 4;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(lineWidth);
        circlePaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(context.getResources().getColor(R.color.cl_gray_999999));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width, height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            //具体的值和match_parent
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //wrap_content
            width = Math.min(190, widthSize);
        } else {
            // UNSPECIFIED gets the fixed 190 pixels; height uses 80 the same way.
            width = 190;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            //具体的值和match_parent
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //wrap_content
            height = Math.min(80, heightSize);
        } else {
            height = 80;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle center keeps textOffset plus one line width plus a radius from the left edge;
        // 16 + 3 + 4 = 23 at density 2.
        int cx = textOffset + lineWidth + circleRadius;
        int cy = getHeight() / 2;

        // Colors are looked up every draw, so a setPass change shows on the next draw.
        if (pass) {
            textPaint.setColor(context.getResources().getColor(R.color.cl_379CA1));
            circlePaint.setColor(context.getResources().getColor(R.color.cl_379CA1));
        } else {
            textPaint.setColor(context.getResources().getColor(R.color.cl_F86C6C));
            circlePaint.setColor(context.getResources().getColor(R.color.cl_F86C6C));
        }
        canvas.drawCircle(cx, cy, circleRadius, circlePaint);
        // The text starts textOffset plus a line width right of the circle center. The baseline is
        // half the text size below center, less 3px, to center it roughly on the circle.
        canvas.drawText(text, cx + textOffset + lineWidth, cy + (textSize / 2) - 3, textPaint);
        if (!first) {  // 第一个元素的上半部不画直线
            // Stops circleRadius + 2×lineWidth above center, leaving a gap around the stroked
            // circle; 4 + 6 = 10px at density 2, while the stroke's outer edge is at 5.5px.
            canvas.drawLine(cx, 0, cx, cy - (circleRadius + 2 * lineWidth), linePaint);
        }
        if (!single && !last) { //单个元素或者最后一个元素下半部都不画直线
            // Starts the same distance below center and runs to the bottom edge.
            canvas.drawLine(cx, cy + (circleRadius + 2 * lineWidth), cx, getHeight(), linePaint);
        }
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }

    public void setText(String text) {
        this.text = text;
    }

}
