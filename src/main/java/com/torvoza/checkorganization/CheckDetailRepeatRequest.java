/*
 * Plain holder of five int fields with a getter and setter for each. Unlike the request classes
 * beside it, it extends no base model.
 */
package com.torvoza.checkorganization;

public class CheckDetailRepeatRequest {
    /**
     * All five fields are primitive ints, so any field never set reads 0, and an unset value
     * cannot be told apart from an explicit 0.
     */
    private int applyId;
    private int applyType;
    private int createdId;
    private int upperId;
    private int woId;

    public int getApplyId() {
        return applyId;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getCreatedId() {
        return createdId;
    }

    public int getUpperId() {
        return upperId;
    }

    public int getWoId() {
        return woId;
    }

    /**
     * The setters store values without any range or sign check.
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

    public void setUpperId(int upperId) {
        this.upperId = upperId;
    }

    public void setWoId(int woId) {
        this.woId = woId;
    }
}
