/*
 * Wraps a labelNameList of GetGroupingListBody entries with only a getter and setter. It has the
 * same list shape as the response packet, and the list is null until it is set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgroupinglist;

import java.util.ArrayList;

public class GroupListBean {
    private ArrayList<GetGroupingListBody> labelNameList;

    public ArrayList<GetGroupingListBody> getLabelNameList() {
        return labelNameList;
    }

    public void setLabelNameList(ArrayList<GetGroupingListBody> labelNameList) {
        this.labelNameList = labelNameList;
    }
}
