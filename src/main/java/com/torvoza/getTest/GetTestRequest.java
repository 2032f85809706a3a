/*
 * Carries the three values GetTestService sends to load a paper: the online exam id, the paper id
 * and a string code. The ints default to 0 and the code to null until set.
 */
package com.torvoza.getTest;

import com.renladex.BaseRequestModel;

/**
 * @description:获取试卷
 */
public class GetTestRequest extends BaseRequestModel {
    private int onlineExamId;
    private int paperId;
    private String code;

    public String getCode() {
        return code;
    }

    public int getOnlineExamId() {
        return onlineExamId;
    }

    public int getPaperId() {
        return paperId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOnlineExamId(int onlineExamId) {
        this.onlineExamId = onlineExamId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }
}
