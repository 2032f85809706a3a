/*
 * Holds the ids and a token used to fetch an exam's end page; GetEndPageService takes onlineExamId
 * and onlineExamUserResultId from it when it builds the call.
 */
package com.torvoza.examFinishPage;

import com.renladex.BaseRequestModel;

public class GetEndPageRequest extends BaseRequestModel {
    /**
     * This stays 0 if it is never set, and that 0 is then sent as the exam id.
     */
    private int onlineExamId;
    private int onlineExamUserResultId;
    private String token;

    public int getOnlineExamId() {
        return onlineExamId;
    }

    public int getOnlineExamUserResultId() {
        return onlineExamUserResultId;
    }

    public String getToken() {
        return token;
    }

    public void setOnlineExamId(int onlineExamId) {
        this.onlineExamId = onlineExamId;
    }

    public void setOnlineExamUserResultId(int onlineExamUserResultId) {
        this.onlineExamUserResultId = onlineExamUserResultId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
