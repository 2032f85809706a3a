/*
 * Holds the reply to the my-question request: three lists of myQueryBody records named courseList1
 * to courseList3, plus an int response code and a message. Unlike the course packets, the code
 * here is an int under the name respCode.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyquery;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 我的问题_返回数据包类
 */

public class InPacketgetMyQueryEntity extends CommonInPacket<Object> {

    /**
     * The three lists are null until their setters run, and each getter returns the stored list
     * itself, not a copy.
     */
    private List<myQueryBody> courseList1;
    private List<myQueryBody> courseList2;
    private List<myQueryBody> courseList3;
    /**
     * Defaults to 0 and respMsg to null when the setters are never called.
     */
    private int respCode;
    private String respMsg;


    /**
     * Passes the raw reply text to CommonInPacket and fills none of this class's fields.
     */
    public InPacketgetMyQueryEntity(String rawMessage) {
        super(rawMessage);
    }

    public List<myQueryBody> getCourseList1() {
        return courseList1;
    }

    public List<myQueryBody> getCourseList2() {
        return courseList2;
    }

    public List<myQueryBody> getCourseList3() {
        return courseList3;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCourseList1(List<myQueryBody> courseList1) {
        this.courseList1 = courseList1;
    }

    public void setCourseList2(List<myQueryBody> courseList2) {
        this.courseList2 = courseList2;
    }

    public void setCourseList3(List<myQueryBody> courseList3) {
        this.courseList3 = courseList3;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
