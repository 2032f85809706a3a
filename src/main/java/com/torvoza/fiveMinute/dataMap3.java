/*
 * Response body for the unread call, carrying only the unread count, which is 0 until set.
 */
package com.torvoza.fiveMinute;

public class dataMap3 {

    private int unReadNum;

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}
