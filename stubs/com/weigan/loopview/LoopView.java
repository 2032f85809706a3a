// Stand-in for LoopView 0.2 (not served): a wheel of strings, here on the platform NumberPicker.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private OnItemSelectedListener listener;
    private int initPosition;

    public LoopView(Context context) { this(context, null); }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Fires on every value the picker steps through while scrolling, not once when the wheel
        // stops as LoopView does.
        setOnValueChangedListener((p, oldVal, newVal) -> { if (listener != null) listener.onItemSelected(newVal); });
    }

    public final void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setValue(Math.min(initPosition, getMaxValue()));
    }

    public final void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
        if (initPosition <= getMaxValue()) setValue(initPosition);
    }

    public void setCurrentPosition(int position) { setValue(Math.max(0, Math.min(position, getMaxValue()))); }

    public final int getSelectedItem() { return getValue(); }

    public final void setListener(OnItemSelectedListener listener) { this.listener = listener; }

    public void setNotLoop() { setWrapSelectorWheel(false); }
}
