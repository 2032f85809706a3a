/*
 * Carries a response as a top-level code and message plus a nested DataBean. The outer code is the
 * response status and is separate from DataBean's code, which belongs to the created exam. Both
 * classes are Serializable, so the object can be passed whole.
 */
package com.solsalor.yunque.entity.transcode.yunquehubeitest;

import java.io.Serializable;

/**
 * Response of creating an exam: code ("000000" on success), message and the exam's id and code.
 */
public class TestCodeBean implements Serializable {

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

    /** The created exam. */
    public static class DataBean implements Serializable {

        /**
         * Reads 0 when never set.
         */
        private int id;
        /**
         * Not the outer status field: this is the exam's own code.
         */
        private String code;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
