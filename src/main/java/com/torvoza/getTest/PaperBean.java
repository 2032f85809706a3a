/*
 * Holds a loaded paper: the remaining time as an int and the paper as a list of TestBodyBean
 * sections, each holding its own questions.
 */
package com.torvoza.getTest;

import java.util.List;

public class PaperBean {
    private int leftTime;
    private List<TestBodyBean> paper;

    public int getLeftTime() {
        return leftTime;
    }

    public List<TestBodyBean> getPaper() {
        return paper;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setPaper(List<TestBodyBean> paper) {
        this.paper = paper;
    }
}
