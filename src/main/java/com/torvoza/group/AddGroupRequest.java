/*
 * Carries one label name on top of BaseRequestModel. The no-argument constructor leaves the name
 * null, to be filled through the setter, while the other constructor sets it at once.
 */
package com.torvoza.group;

import java.io.Serializable;

/**
 * Request to create a patient group (label) with this name.
 */
public class AddGroupRequest extends com.renladex.BaseRequestModel implements Serializable {

    private String labelName;

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public AddGroupRequest() {
    }

    public AddGroupRequest(String labelName) {
        this.labelName = labelName;
    }
}
