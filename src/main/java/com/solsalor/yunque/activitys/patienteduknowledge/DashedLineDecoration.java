/*
 * Draws grid lines over a RecyclerView without changing item spacing. onDrawOver draws a solid
 * line along the top padding edge and one under each visible child. It also draws a dashed
 * full-height vertical line at the left edge of any child that does not start at the left padding.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class DashedLineDecoration extends RecyclerView.ItemDecoration
{
    private PathEffect dashEffect;
    private Paint paint;
    private Path path;

    public DashedLineDecoration()
    {
        // Dashes of 8 pixels on and 8 off, starting 5 pixels into the pattern; shared by every
        // vertical line.
        dashEffect = new DashPathEffect(new float[]{8,8,8,8},5);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);  //实线
        paint.setColor(Color.parseColor("#ededed"));  //颜色
        paint.setStrokeWidth(3);            //宽度
    }

    /**
     * 画竖线
     *
     * @param  c
     * @param  startY
     * @param  stopY
     * @param  X
     */
    private void drawVerticalDash(Canvas c, int startY, int stopY, int X) {
        path = new Path();
        path.moveTo(X, startY);
        path.lineTo(X, stopY);
        // A separate paint keeps the dash effect off the shared solid paint used for horizontal
        // lines.
        Paint dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setColor(Color.parseColor("#dfdfdf"));  //颜色
        dashPaint.setStrokeWidth(3);            //宽度
        dashPaint.setPathEffect(dashEffect);
        c.drawPath(path,dashPaint);
    }

    /**
     * 画横线
     *
     * @param  c
     * @param  startX
     * @param  stopX
     * @param  Y
     */
    private void drawHorizontalLine(Canvas c, int startX, int stopX, int Y) {
        // Clearing the effect keeps horizontal lines solid whatever was set on the shared paint
        // before.
        paint.setPathEffect(null);
        path = new Path();
        path.moveTo(startX, Y);  //起始坐标
        path.lineTo(stopX, Y);    //终点坐标
        c.drawPath(path, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        // Zero offsets mean the lines are drawn over the items rather than in added space.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Drawing in onDrawOver runs after the children are drawn, so the lines sit on top of item
        // content.
        super.onDrawOver(c, parent, state);
        int startX = parent.getPaddingLeft();
        int stopX = parent.getWidth() - parent.getPaddingRight();
        int startY = parent.getPaddingTop();
        int stopY = parent.getHeight() - parent.getPaddingBottom();
        //画父view的顶部横线
        drawHorizontalLine(c, startX, stopX, startY);
        //循环子View数量,画横线以及竖向虚线
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The child's left edge plus its left margin gives the x position of the column
            // boundary; for example, with zero padding, a second-column child at 540 gets a dashed
            // line at x = 540.
            int top = child.getLeft() + layoutParams.leftMargin;
            int bottom = child.getBottom() + layoutParams.bottomMargin;
            //画所有子view的横线
            drawHorizontalLine(c, startX, stopX, bottom);
            //非首列子view左侧画竖向虚线
            if (top != startX) {
                drawVerticalDash(c, startY, stopY, top);
            }
        }
    }
}
