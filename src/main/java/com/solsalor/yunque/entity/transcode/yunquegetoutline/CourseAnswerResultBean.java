/*
 * Two-level response: the envelope keeps code and message as Strings, and the static nested
 * DataBean holds the saved result's int id. Both levels are Serializable. The id is reached
 * through getData().getAnswerResultId(), and getData() returns null if no data was set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import java.io.Serializable;

/**
 * Response of submitting a lecture's answers: code ("000000" on success), message and the answer result id.
 */
public class CourseAnswerResultBean implements Serializable {

    /**
     * A String, so the success code keeps its leading zeros.
     */
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The saved answer result. */
    public static class DataBean implements Serializable {

        private int answerResultId;

        public int getAnswerResultId() {
            return answerResultId;
        }

        public void setAnswerResultId(int answerResultId) {
            this.answerResultId = answerResultId;
        }
    }
}
