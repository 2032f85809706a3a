/*
 * Result of a phone verification call, carrying a boxed business code that may be null and its
 * message.
 */
package com.torvoza.account;

public class VerifyPhoneBean {
    private Integer bizCode;
    private String bizMsg;

    public Integer getBizCode() {
        return bizCode;
    }

    public String getBizMsg() {
        return bizMsg;
    }

    public void setBizCode(Integer bizCode) {
        this.bizCode = bizCode;
    }

    public void setBizMsg(String bizMsg) {
        this.bizMsg = bizMsg;
    }
}
