/*
 * Request model with five int fields and plain accessors, extending BaseRequestModel. It has the
 * same shape as CheckDetailRepeatRequest except that lowerId takes the place of woId.
 */
package com.torvoza.checkorganization;

import com.renladex.BaseRequestModel;

public class EnsureJoinEntityRequest extends BaseRequestModel {
    /**
     * All fields are primitive ints that default to 0, so a value never set cannot be told apart
     * from an explicit 0.
     */
    private int applyId;
    private int applyType;
    private int createdId;
    private int lowerId;
    private int upperId;

    public int getApplyId() {
        return applyId;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getCreatedId() {
        return createdId;
    }

    public int getLowerId() {
        return lowerId;
    }

    public int getUpperId() {
        return upperId;
    }

    /**
     * The setters store any int without range checks.
     */
    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setCreatedId(int createdId) {
        this.createdId = createdId;
    }

    public void setLowerId(int lowerId) {
        this.lowerId = lowerId;
    }

    public void setUpperId(int upperId) {
        this.upperId = upperId;
    }
}
