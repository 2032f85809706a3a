/*
 * Base for outgoing request entities that holds the transaction code, sequence number, session id
 * and signature a request sends, and stamps the request time.
 */
package com.solsalor.common.packet.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BaseOutPacketEntity extends BaseEntity {
    protected String ReqTime;
    protected String SEQUENCE;// 消息序列号
    protected String sessionId;// 会话ID
    protected String transCode;// 交易码
    protected String sign;// 签名校验
    public BaseOutPacketEntity(String transCode) {
        this.transCode = transCode;
    }

    public BaseOutPacketEntity() {

    }

    /**
     * Formats the current clock as 17 digits: four for the year, two each for month, day, 24-hour
     * hour, minute and second, then three for milliseconds.
     */
    private String getRequestRealTime() {
        SimpleDateFormat dateformat = new SimpleDateFormat(
                "yyyyMMddHHmmssSSS", Locale.CHINA);
        return dateformat.format(new Date());
    }

    /**
     * Always returns a fresh timestamp; the value stored by setReqTime is not what comes back.
     */
    public String getReqTime() {
        return getRequestRealTime();
    }

    public String getSEQUENCE() {
        return SEQUENCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTransCode() {
        return transCode;
    }

    public void setReqTime(String reqTime) {
        ReqTime = reqTime;
    }

    public void setSEQUENCE(String sEQUENCE) {
        SEQUENCE = sEQUENCE;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }
}
