/*
 * Plain data holder for two integer counters, userNum and praiseNum, each 0 until its setter is
 * called.
 */
package com.torvoza.live.getPeople;

public class livePeopleBody {
    private int userNum;
    private int praiseNum;

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
