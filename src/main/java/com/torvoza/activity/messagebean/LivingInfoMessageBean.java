/*
 * Holds three ints, operationType, haveSeenNum and likeNum, read and written only through getters
 * and setters; each reads 0 until set.
 */
package com.torvoza.activity.messagebean;

public class LivingInfoMessageBean {
    private int operationType;
    private int haveSeenNum;
    private int likeNum;

    public int getHaveSeenNum() {
        return haveSeenNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setHaveSeenNum(int haveSeenNum) {
        this.haveSeenNum = haveSeenNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }
}
