/*
 * Holds the result data for a finished online exam: a pass flag, ids, counts, timing values and
 * several descriptive strings, each with a plain getter and setter. Gson fills the fields by their
 * names, except pass, which is mapped through an annotation, so renaming an unannotated field
 * changes which JSON key it reads.
 */
package com.torvoza.examFinishPage;

import com.google.gson.annotations.SerializedName;

public class EndPageBean {

    /**
     * This is a long while the other numbers are int, so a value too large for an int still fits
     * here.
     */
    private long createdTime;
    private int id;
    /**
     * Gson fills this field from the JSON key isPass rather than pass; if that key is absent the
     * field stays false.
     */
    @SerializedName("isPass")
    private boolean pass;
    private int onlineExamId;
    private int paperId;
    private String resultDesc;
    private String resultDesc2;
    private int titleCount;
    private int leftTimes;
    private int titleTotleCount;
    private String publishDesc;
    private int usedTime;
    private String onlineExamName;

    public long getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public int getLeftTimes() {
        return leftTimes;
    }

    public int getOnlineExamId() {
        return onlineExamId;
    }

    public String getOnlineExamName() {
        return onlineExamName;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getPublishDesc() {
        return publishDesc;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultDesc2() {
        return resultDesc2;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public int getTitleTotleCount() {
        return titleTotleCount;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public boolean isPass() {
        return pass;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftTimes(int leftTimes) {
        this.leftTimes = leftTimes;
    }

    public void setOnlineExamId(int onlineExamId) {
        this.onlineExamId = onlineExamId;
    }

    public void setOnlineExamName(String onlineExamName) {
        this.onlineExamName = onlineExamName;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setPublishDesc(String publishDesc) {
        this.publishDesc = publishDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultDesc2(String resultDesc2) {
        this.resultDesc2 = resultDesc2;
    }

    public void setTitleCount(int titleCount) {
        this.titleCount = titleCount;
    }

    public void setTitleTotleCount(int titleTotleCount) {
        this.titleTotleCount = titleTotleCount;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }
}
