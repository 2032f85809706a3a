/*
 * Pairs an integer status type and a label, both set only in the constructor, with a selected flag
 * that starts false.
 */
package com.solsalor.yunque.activitys.followup;

public class StatusOption {
    private String label;
    private boolean selected;
    private int statusType;

    public StatusOption(int statusType, String label) {
        this.statusType = statusType;
        this.label = label;
    }

    public int getStatusType() {
        return statusType;
    }

    /**
     * Only the selection can change after construction.
     */
    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }
}
