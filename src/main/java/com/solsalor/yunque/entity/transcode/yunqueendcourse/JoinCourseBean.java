/*
 * Two-field response holder. The code is a String, so success is recognised by comparing strings
 * with the leading zeros intact, and the message carries the text.
 */
package com.solsalor.yunque.entity.transcode.yunqueendcourse;

import java.io.Serializable;

/**
 * Response of joinCourse (study progress upload): code ("000000" on success) and message.
 */
public class JoinCourseBean implements Serializable {

    private String code;
    private String message;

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
}
