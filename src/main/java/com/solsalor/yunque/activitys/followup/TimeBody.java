/*
 * Holds one time option with a numeric code, a display label and a selected flag; FuTimeAdapter
 * shows the label and highlights the row when the flag is set.
 */
package com.solsalor.yunque.activitys.followup;

/**
 * 时间选项，带选中状态
 */
public class TimeBody {
    /**
     * Starts false, since the constructor leaves it unset; only setSelected changes it.
     */
    private boolean isSelected;
    private int code;
    private String label;

    public TimeBody(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
