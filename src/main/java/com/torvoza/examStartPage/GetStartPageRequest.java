/*
 * Holds an exam id, a code string and a token for loading an exam's start page;
 * GetStartPageService sends the id and the code.
 */
package com.torvoza.examStartPage;

import com.renladex.BaseRequestModel;

public class GetStartPageRequest extends BaseRequestModel {
    private int onlineExamId;
    /**
     * This can be null if it is never set; it is passed on unchanged.
     */
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public int getOnlineExamId() {
        return onlineExamId;
    }

    public String getToken() {
        return token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOnlineExamId(int onlineExamId) {
        this.onlineExamId = onlineExamId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
