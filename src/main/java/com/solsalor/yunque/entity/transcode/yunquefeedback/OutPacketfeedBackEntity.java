/*
 * Extends Requestbody with two string fields, input_text and token, both stored by reference and
 * left null until their setters are called.
 */
package com.solsalor.yunque.entity.transcode.yunquefeedback;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketfeedBackEntity extends Requestbody {

    private String input_text;
    private String token;

    public String getInput_text() {
        return input_text;
    }

    public String getToken() {
        return token;
    }

    public void setInput_text(String input_text) {
        this.input_text = input_text;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
