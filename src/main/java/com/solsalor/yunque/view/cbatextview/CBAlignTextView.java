/*
 * A TextView that turns on inter-word justification in its constructor, choosing the call form by
 * platform level.
 */
package com.solsalor.yunque.view.cbatextview;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose lines are justified to both edges (even right margin for mixed Chinese and
 * Latin text), where the platform supports it (Android 8+).
 */
public class CBAlignTextView extends AppCompatTextView {

    public CBAlignTextView(Context context) {
        this(context, null);
    }

    public CBAlignTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CBAlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LineBreaker exists only from Android 10, so its constant is used only behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and 9 the mode is passed as the int 1. Below 8 nothing is set and the
            // default alignment stays.
            setJustificationMode(1);
        }
    }
}
