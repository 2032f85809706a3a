/*
 * Carries a title, an action code and a list of FunctionContainerBean entries, with plain
 * accessors and no checks.
 */
package com.solsalor.me.repo.data;

import java.util.List;

public class MyDo {
    private String title;
    private String actionCode;
    private List<FunctionContainerBean> dataList;

    public String getActionCode() {
        return actionCode;
    }

    /**
     * Unlike the icon-list getters in sibling beans, this returns null when no list was set, so
     * callers must guard before iterating.
     */
    public List<FunctionContainerBean> getDataList() {
        return dataList;
    }

    public String getTitle() {
        return title;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setDataList(List<FunctionContainerBean> dataList) {
        this.dataList = dataList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
