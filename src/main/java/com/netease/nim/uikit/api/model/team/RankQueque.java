/*
 * Holds a queue position and a wait time as two display strings; the class comment's sample shows
 * time holding text rather than a number, so neither field is parsed.
 */
package com.netease.nim.uikit.api.model.team;

/**
 * @Note 排队顺序
 */
public class RankQueque {

    /**
     * ranking : 4
     * time : 未排队
     */

    private String ranking; //排队
    private String time; //等待时间

    public String getRanking() {
        return ranking;
    }

    public String getTime() {
        return time;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
