/*
 * Text view that draws its text through its own StaticLayout, centered within the view's width, in
 * place of the inherited drawing. The layout is rebuilt from the current text, text size and color
 * only in onSizeChanged, so what is drawn reflects those values as they were at the most recent
 * size change.
 */
package com.solsalor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CenterTextView extends AppCompatTextView {

    private TextPaint paint;
    private StaticLayout layout;

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateLayout();
    }

    private void updateLayout() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(getTextSize());
        paint.setColor(getCurrentTextColor());
        layout = new StaticLayout(getText(), paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1F, 0F,
            false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the StaticLayout at the canvas origin; super.onDraw is not called, so padding
        // and gravity are not applied.
        layout.draw(canvas);
    }
}
