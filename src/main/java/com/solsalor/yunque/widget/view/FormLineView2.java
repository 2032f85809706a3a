/*
 * Builds a horizontal row in code whose only child is the right-hand TextView. The public methods
 * pass straight to that view, so getRightText returns the TextView's text, which stays empty while
 * the hint shows.
 */
package com.solsalor.yunque.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One form row with a value text on its right; the value shows its hint while it is empty.
 */
public class FormLineView2 extends LinearLayout {

    private final TextView mRightText;

    public FormLineView2(Context context) {
        this(context, null);
    }

    public FormLineView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mRightText = new TextView(context);
        mRightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the text view all the width the row has left, so its END
        // gravity puts the value at the row's right edge.
        addView(mRightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setRightText(CharSequence text) {
        mRightText.setText(text);
    }

    public CharSequence getRightText() {
        return mRightText.getText();
    }

    public void setRightHintText(CharSequence hint) {
        mRightText.setHint(hint);
    }
}
