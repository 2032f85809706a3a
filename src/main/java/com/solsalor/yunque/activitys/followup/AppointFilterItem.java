/*
 * Holds one filter choice: a fixed index and title set at construction, plus a selected flag that
 * starts false and is the only value that can change afterwards.
 */
package com.solsalor.yunque.activitys.followup;

public class AppointFilterItem {
    private boolean selected = false;
    private String title;
    private int index;

    public AppointFilterItem(int index, String title) {
        this.index = index;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
