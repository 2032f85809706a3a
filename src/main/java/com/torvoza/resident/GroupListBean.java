/*
 * Response wrapper holding a list of label group rows and a separate label count; the count is
 * stored as given and is not derived from the list.
 */
package com.torvoza.resident;

import java.util.List;

public class GroupListBean {

    private List<GroupBean> labelNameList;
    private int labelNum;

    public List<GroupBean> getLabelNameList() {
        return labelNameList;
    }

    public int getLabelNum() {
        return labelNum;
    }

    public void setLabelNameList(List<GroupBean> labelNameList) {
        this.labelNameList = labelNameList;
    }

    public void setLabelNum(int labelNum) {
        this.labelNum = labelNum;
    }

}
