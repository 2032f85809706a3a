/*
 * Holds one selectable option: an integer code and a label fixed at construction, plus a checked
 * flag that starts false and is the only field a setter changes.
 */
package com.solsalor.yunque.activitys.followup;

public class CheckableItem {

    private int code;
    private String label;//显示的文字
    private boolean checked = false;//是否选中

    public CheckableItem(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }
}
