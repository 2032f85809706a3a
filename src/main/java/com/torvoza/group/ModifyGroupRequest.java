/*
 * Request body for renaming a group, holding the label id to change and its new name. Both are
 * stored as given, with no check on the name.
 */
package com.torvoza.group;

import com.renladex.BaseRequestModel;

/**
 * 修改分组/标签名
 */

public class ModifyGroupRequest extends BaseRequestModel {

    private int labelId;
    private String newLabelName;

    public ModifyGroupRequest(int labelId, String newLabelName) {
        this.labelId = labelId;
        this.newLabelName = newLabelName;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getNewLabelName() {
        return newLabelName;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setNewLabelName(String newLabelName) {
        this.newLabelName = newLabelName;
    }
}
