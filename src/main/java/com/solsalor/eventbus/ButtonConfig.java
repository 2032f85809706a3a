/*
 * Describes one button: its label, an optional click listener with its context, a selected flag
 * that can still change after construction, and an integer type. Which constructor is used decides
 * which of these stay null or zero.
 */
package com.solsalor.eventbus;

import android.content.Context;
import android.view.View;

public class ButtonConfig {
    public Context getContext() {
        return context;
    }

    private Context context;

    public View.OnClickListener getListener() {
        return listener;
    }

    private View.OnClickListener listener;

    public String getText() {
        return text;
    }

    private String text;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected;

    private int type;

    public int getType() {
        return type;
    }

    /**
     * Zero is the unset value, so instances built by either constructor without a type argument
     * report false here.
     */
    public boolean hasType() {
        return this.type != 0;
    }

    public ButtonConfig(Context context, String text, View.OnClickListener listener) {
        this.listener = listener;
        this.text = text;
        this.context = context;
    }

    public ButtonConfig(String text) {
        this.text = text;
    }

    public ButtonConfig(String text, int type) {
        this.type = type;
        this.text = text;
    }
}
