/*
 * Request body that SaveAnswerService sends through ApiService.saveAnswer. All answers travel in
 * the single answers string rather than as a list, and isCommit is an int rather than a boolean.
 */
package com.torvoza.saveAnswer;

import com.renladex.BaseRequestModel;

public class SaveAnswerRequest extends BaseRequestModel {
    /**
     * Left unset, answers stays null, while every numeric field defaults to zero.
     */
    private String answers;
    private int isCommit;
    private int onlineExamId;
    private int onlineExamUserResultId;
    private int paperId;
    private int titleIndex;
    /**
     * No unit is fixed here; usedTime is stored and returned as given.
     */
    private long usedTime;

    /**
     * This explicit no-argument constructor sets nothing, so every field keeps its default until a
     * setter runs.
     */
    public SaveAnswerRequest() {
    }

    public String getAnswers() {
        return answers;
    }

    public int getIsCommit() {
        return isCommit;
    }

    public int getOnlineExamId() {
        return onlineExamId;
    }

    public int getOnlineExamUserResultId() {
        return onlineExamUserResultId;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getTitleIndex() {
        return titleIndex;
    }

    public long getUsedTime() {
        return usedTime;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setIsCommit(int isCommit) {
        this.isCommit = isCommit;
    }

    public void setOnlineExamId(int onlineExamId) {
        this.onlineExamId = onlineExamId;
    }

    public void setOnlineExamUserResultId(int onlineExamUserResultId) {
        this.onlineExamUserResultId = onlineExamUserResultId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setTitleIndex(int titleIndex) {
        this.titleIndex = titleIndex;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }
}
