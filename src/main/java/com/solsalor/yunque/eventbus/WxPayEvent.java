/*
 * Event pairing a payment id with a result; the result is always stored as a string, whichever
 * constructor builds it.
 */
package com.solsalor.yunque.eventbus;

/**
 * 微信支付的信息发送
 */
public class WxPayEvent {

    private String payId;
    private String result;

    /**
     * Turns the int result into its decimal text, so 0 becomes "0" and -2 becomes "-2", matching
     * what the String constructor stores.
     */
    public WxPayEvent(String payId, int result) {
        this.payId = payId;
        this.result = result + "";
    }

    public String getPayId() {
        return payId;
    }

    public String getResult() {
        return result;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public WxPayEvent(String payId, String result) {
        this.payId = payId;
        this.result = result;
    }
}
