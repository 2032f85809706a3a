/*
 * Holds the reply to the my-course request: a string code, a message and a dataMap body. Each sits
 * in a field with a plain getter and setter, while the raw reply text goes only to the
 * CommonInPacket constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourse;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * 我的课程_返回数据包类
 */
public class InPacketgetMyCourseEntity extends CommonInPacket<Object> {

    private String code;
    private dataMap data;
    private String message;


    /**
     * Passes the raw text on to CommonInPacket and sets nothing here, so code, data and message
     * stay null until their setters run.
     */
    public InPacketgetMyCourseEntity(String rawMessage) {
        super(rawMessage);
    }

    public String getCode() {
        return code;
    }

    public dataMap getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(dataMap data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
