/*
 * Plain data holder for the parameters of a generated test: an id and name, several counts, a time
 * value, start and end dates and a list of library ids. Every setter stores its value without
 * checks, so callers must supply consistent values.
 */
package com.solsalor.yunque.entity.transcode.yunquehubeitest;

import java.util.List;

public class GenerateTestRequest {
    private int id;
    private String name;
    private int againTimes;
    /**
     * No rule links passNo to questionNo, so a pass number above the question count is accepted.
     */
    private int passNo;
    private int time;
    private int questionNo;
    /**
     * Dates are plain strings; no format is parsed and no check stops startDate from falling after
     * endDate.
     */
    private String startDate;
    private String endDate;
    /**
     * The list reference is stored as given, so it may be null or changed later by whoever else
     * holds it.
     */
    private List<Integer> libIds;

    public int getAgainTimes() {
        return againTimes;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getLibIds() {
        return libIds;
    }

    public String getName() {
        return name;
    }

    public int getPassNo() {
        return passNo;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getTime() {
        return time;
    }

    public void setAgainTimes(int againTimes) {
        this.againTimes = againTimes;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLibIds(List<Integer> libIds) {
        this.libIds = libIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassNo(int passNo) {
        this.passNo = passNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
