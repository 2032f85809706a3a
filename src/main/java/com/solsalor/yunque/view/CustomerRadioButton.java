/*
 * A RadioButton that takes up to four compound drawables and one shared width and height from XML
 * attributes. The constructor collects the attributes set in XML, then passes the drawables to its
 * own setCompoundDrawablesWithIntrinsicBounds override. That override gives each non-null drawable
 * bounds of exactly drawableWidth×drawableHeight pixels instead of its intrinsic size. The size
 * setters only store values; later calls to that method use them.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.solsalor.yunque.R;

/**
 * 可在xml中指定四周图片及其宽高的RadioButton
 *
 * */
public class CustomerRadioButton extends AppCompatRadioButton {

    /**
     * Pixel size applied to every compound drawable; stays 0 when the XML gives none, which yields
     * zero-size bounds.
     */
    private int drawableWidth, drawableHeight;

    public CustomerRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerRadioButton(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Drawable bottomDraw = null;
        Drawable rightDraw = null;
        Drawable leftDraw = null;
        Drawable topDraw = null;

        // Reads from R.styleable.CustomerRadioButton; the case numbers below are positions in that
        // array and must match its order.
        TypedArray arr = context.obtainStyledAttributes(attrs,
                R.styleable.CustomerRadioButton);

        this.setClickable(true);

        // Only attributes actually set in XML are visited. The 35px default applies only when an
        // attribute is present without a usable dimension; an absent one leaves the field at 0.
        int n = arr.getIndexCount();

        for (int i = 0; i < n; i++) {

            int attr = arr.getIndex(i);
            switch (attr) {
                case 2://左

                    leftDraw = arr.getDrawable(attr);
                    break;

                case 3://右

                    rightDraw = arr.getDrawable(attr);
                    break;

                case 4://上

                    topDraw = arr.getDrawable(attr);
                    break;

                case 0://下

                    bottomDraw = arr.getDrawable(attr);
                    break;

                case 5://宽
                    // 默认设置为35像素
                    drawableWidth = arr.getDimensionPixelSize(attr, 35);
                    break;

                case 1://高
                    // 默认设置为35像素
                    drawableHeight = arr.getDimensionPixelSize(attr, 35);
                    break;

            }
        }

        // Recycled after all values are read, as TypedArray requires.
        arr.recycle();

        // Runs after the loop so the bounds use the width and height just read; the arguments go
        // left, top, right, bottom.
        this.setCompoundDrawablesWithIntrinsicBounds(leftDraw, topDraw, rightDraw, bottomDraw);

    }

    public int getmDrawableHeight() {
        return drawableHeight;
    }

    public int getmDrawableWidth() {
        return drawableWidth;
    }

    /**
     * Uses the stored size instead of each drawable's intrinsic size and skips null slots.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
                                                        Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (right != null) {
            right.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (top != null) {
            top.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, drawableWidth, drawableHeight);
        }
        // setCompoundDrawables keeps the bounds already set rather than resizing.
        setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Stores only; call setCompoundDrawablesWithIntrinsicBounds again for drawables to pick up the
     * new size.
     */
    public void setmDrawableHeight(int drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public void setmDrawableWidth(int drawableWidth) {
        this.drawableWidth = drawableWidth;
    }
}
