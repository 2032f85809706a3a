/*
 * Serializable holder of a label's id and name, filled through setters, so it can be passed whole
 * wherever a Serializable value is accepted. labelId reads 0 and labelName null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquenewgrouping;

import java.io.Serializable;

/**
 * A patient group (label) as the server returns it after creating it.
 */
public class GroupServerEntity implements Serializable {

    private int labelId;
    private String labelName;

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
