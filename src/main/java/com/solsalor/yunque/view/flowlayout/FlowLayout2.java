/*
 * Adds no behaviour of its own: each constructor passes its arguments unchanged to the matching
 * FlowLayout constructor, so this layout places its children exactly as FlowLayout does.
 */
package com.solsalor.yunque.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow layout of the five-minute titles: children placed in rows, wrapping when a row is full.
 */
public class FlowLayout2 extends FlowLayout {

    public FlowLayout2(Context context) {
        super(context);
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
