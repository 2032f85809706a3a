/*
 * Holds the reply to the course-count request: a string code, a message and a myCourseNum body.
 * Each has a plain getter and setter, while the raw reply text goes only to the CommonInPacket
 * constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourseinfo;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * 我的课程数量情况_返回数据包类
 */
public class InPacketgetMyCourseInfoEntity extends CommonInPacket<Object>{

    private String code;
    private myCourseNum data;
    private String message;


    /**
     * Sets nothing beyond what CommonInPacket does, so code, data and message stay null until
     * their setters run.
     */
    public InPacketgetMyCourseInfoEntity(String rawMessage) {
        super(rawMessage);
    }

    public String getCode() {
        return code;
    }

    public myCourseNum getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(myCourseNum data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
