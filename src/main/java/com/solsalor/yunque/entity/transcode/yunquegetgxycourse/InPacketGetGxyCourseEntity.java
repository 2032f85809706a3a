/*
 * Response packet for the GxyCourse call. The constructor only hands the raw JSON string to
 * CommonInPacket. respCode, respMsg and a list of GxyCourseBody items are held in plain fields
 * with getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxycourse;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetGxyCourseEntity extends CommonInPacket<Object> {

    private int respCode;

    private String respMsg;

    /**
     * Each element is a GxyCourseBody, which is a myQueryBody with no extra fields.
     */
    private List<GxyCourseBody> courseList;

    public InPacketGetGxyCourseEntity(String json) {
        super(json);
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public List<GxyCourseBody> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<GxyCourseBody> courseList) {
        this.courseList = courseList;
    }
}
