/*
 * Holds one int count, read through getAvilableSmsNum, which is 0 until set.
 */
package com.torvoza.getLimit;

public class GetLimitBean {
    private int avilableSmsNum;

    public int getAvilableSmsNum() {
        return avilableSmsNum;
    }

    public void setAvilableSmsNum(int avilableSmsNum) {
        this.avilableSmsNum = avilableSmsNum;
    }
}
