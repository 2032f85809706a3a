/*
 * Immutable holder for one follow-up menu entry: an icon resource id plus title and description
 * strings. They are fixed at construction and only read through getters, and null strings are kept
 * as given.
 */
package com.solsalor.yunque.activitys.followup;

/**
 * One entry of the follow-up management menu: icon, title and a one-line description.
 */
public class FuManageBean {
    private final int iconRes;
    private final String title;
    private final String desc;

    public FuManageBean(int iconRes, String title, String desc) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
