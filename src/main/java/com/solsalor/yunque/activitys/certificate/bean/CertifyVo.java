/*
 * A plain holder of two titles, a rule text, a show flag and an optional id. Its getters return
 * the stored values unchanged.
 */
package com.solsalor.yunque.activitys.certificate.bean;

public class CertifyVo {
    private String barTitle;
    private String btnTitle;
    private String jjDetailRule;
    /**
     * Exposed through getShow rather than isShow, and false until set.
     */
    private boolean show;
    /**
     * A boxed Integer, so unlike the int ids elsewhere it can be null. Unboxing a null woId into
     * an int throws NullPointerException.
     */
    private Integer woId;

    public String getBarTitle() {
        return barTitle;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getJjDetailRule() {
        return jjDetailRule;
    }

    /**
     * Returns the primitive flag, so it never returns null.
     */
    public boolean getShow() {
        return show;
    }

    public Integer getWoId() {
        return woId;
    }

    public void setBarTitle(String barTitle) {
        this.barTitle = barTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setJjDetailRule(String jjDetailRule) {
        this.jjDetailRule = jjDetailRule;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setWoId(Integer woId) {
        this.woId = woId;
    }
}
