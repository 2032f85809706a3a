/*
 * A read-only bean with no setters or constructor, so its fields keep 0 and null unless written
 * reflectively, as a JSON mapper does.
 */
package com.solsalor.bean.clipboard;

/**
 * 剪切板邀请信息: the invite a pasted invite code stands for, shown by ClipInviteDialog.
 */
public class InviteMsgBean {

    private int id;
    private String imageUrl;
    private String appIntro;
    private String btnName;
    private String btnColor;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAppIntro() {
        return appIntro;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getBtnColor() {
        return btnColor;
    }
}
