/*
 * Holds one selectable sub-item: a username plus two independent flags, checkable and checked,
 * each changed only through its own setter.
 */
package com.solsalor.yunque.entity.transcode.yunquehealthmanage;

/**
 * 子条目
 */
public class PackDetailEntity {
    private String username;
    private boolean isChecked;

    /**
     * Both flags start false, since the constructor sets only the username.
     */
    private boolean checkable;

    public PackDetailEntity(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
