/*
 * A ViewFlipper that calls its OnSelectListener with the displayed index each time
 * setDisplayedChild runs.
 */
package com.solsalor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that reports the index of each child it switches to (e.g. to log which headline was
 * shown).
 */
public class CustomViewFlipper extends ViewFlipper {

    public interface OnSelectListener {
        void onSelect(int index);
    }

    private OnSelectListener onSelectListener;

    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        // showNext and showPrevious, and so automatic flipping, go through setDisplayedChild. The
        // index is read after super, which wraps out-of-range values, e.g. 3 with three children
        // becomes 0. An empty flipper reports nothing.
        if (onSelectListener != null && getChildCount() > 0) {
            onSelectListener.onSelect(getDisplayedChild());
        }
    }
}
