/*
 * Carries a save response as code, message and a nested DataBean. Both levels are Serializable, so
 * the whole object can be serialized together. The data field is null until set, so check
 * getData() before reading postId.
 */
package com.solsalor.yunque.entity.transcode.yunquegetqabychapter;

import java.io.Serializable;

/**
 * Response of saving a course discussion post: code, message and the new post's id.
 */
public class SaveQaBean implements Serializable {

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

    /** The saved post. */
    public static class DataBean implements Serializable {

        /**
         * Reads 0 when never set.
         */
        private int postId;

        public int getPostId() {
            return postId;
        }

        public void setPostId(int postId) {
            this.postId = postId;
        }
    }
}
