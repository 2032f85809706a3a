/*
 * Wraps Switch with one internal checked-change listener that forwards to an OnChangedListener,
 * unless a flag marks the change as programmatic.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * On/off switch; setCheck changes the state without telling the listener, a user toggle tells it.
 */
public class SwitchButton extends Switch {
    private OnChangedListener listener;
    private boolean silent;

    public interface OnChangedListener {
        void OnChanged(android.view.View v, boolean checkState);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This bridge is the only route to OnChangedListener; calling the inherited
        // setOnCheckedChangeListener would replace it.
        super.setOnCheckedChangeListener((CompoundButton b, boolean checked) -> {
            if (!silent && listener != null) listener.OnChanged(this, checked);
        });
    }

    public void setCheck(boolean check) {
        // This works because the checked-change callback runs synchronously inside setChecked, so
        // the flag is still set while it fires.
        silent = true;
        setChecked(check);
        silent = false;
    }

    public boolean isCheck() {
        return isChecked();
    }

    public void setOnChangedListener(OnChangedListener l) {
        listener = l;
    }
}
