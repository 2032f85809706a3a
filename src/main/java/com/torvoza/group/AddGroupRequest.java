package com.torvoza.group;

import com.renladex.BaseRequestModel;

/**
 * 新建分组/标签
 */
public class AddGroupRequest extends BaseRequestModel {
    private String labelName;

    public AddGroupRequest(String labelName) {
        this.labelName = labelName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
