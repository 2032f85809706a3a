/*
 * TextView that draws outlined text through a second, unattached TextView built from the same
 * attributes, whose paint strokes the glyphs 4 pixels wide in a fixed gray. onDraw paints that
 * overlay first and this view's normal fill on top of it, so the outline shows only around the
 * letters. Text, measure specs, layout bounds and layout params are copied to the overlay so that
 * both render the same string in the same box.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.netease.nim.uikit.R;

/**
 * 描边的TextView控件
 */
public class StrokeTextView extends AppCompatTextView {

    private TextView overlayTextView = null;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayTextView = new TextView(context, attrs);
        setupStroke();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        overlayTextView = new TextView(context, attrs, defStyle);
        setupStroke();
    }

    /**
     * Gravity is copied only once here, so a later gravity change is not mirrored to the overlay.
     */
    public void setupStroke() {
        TextPaint paint = overlayTextView.getPaint();
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        overlayTextView.setTextColor(getResources().getColor(R.color.cl_gray_333333));
        overlayTextView.setGravity(this.getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: drawing the stroke after the fill would cover the fill's edges.
        overlayTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence mString = overlayTextView.getText();
        // Syncs the overlay's text when it differs and schedules a redraw, before both views
        // measure with the same specs.
        if (mString == null || !mString.equals(getText())) {
            overlayTextView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        overlayTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        overlayTextView.setLayoutParams(params);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // The TextView constructor calls setText before overlayTextView is assigned, so this null
        // check prevents a crash during construction.
        if (overlayTextView != null) {
            CharSequence mString = overlayTextView.getText();
            if (mString == null || !mString.equals(getText())) {
                overlayTextView.setText(getText());
                postInvalidate();
            }
        }
    }

}
