/*
 * A TextView that keeps a SpanStringHelper in step with its text: each setText first hands the
 * string form of the text to the helper, if one is set, and then displays it.
 */
package com.solsalor.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.solsalor.common.utils.SpanStringHelper;

/**
 * 标签显示
 *
 */
public class SpanTextView extends AppCompatTextView {
    private SpanStringHelper mHelper;

    public SpanStringHelper getHelper() {
        return mHelper;
    }

    public SpanTextView(Context context) {
        super(context);
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setHelper(SpanStringHelper mHelper) {
        this.mHelper = mHelper;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {

        // TextView's constructor can call setText before setHelper has run, so the helper may
        // still be null here.
        if (mHelper != null) {
            mHelper.setContent(String.valueOf(text));
        }
        super.setText(text, type);
    }
}
