/*
 * Response holder for the high-risk list that extends JsonResponse<Object>, handing its url to the
 * superclass constructor. It adds two separate HighRiskBody lists, a response code and a message.
 * Until the setters run, both lists and the message are null and the code is 0.
 */
package com.solsalor.yunque.entity.transcode.yunquehighrisklist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketHighRiskListEntity extends JsonResponse<Object> {

    /**
     * The two lists, suffixed 17 and 16, are kept apart; nothing here merges, compares or checks
     * them.
     */
    private List<HighRiskBody> courseList17;
    private List<HighRiskBody> courseList16;
    private int respCode;
    private String respMsg;

    public InPacketHighRiskListEntity(String url) {
        super(url);
    }

    public List<HighRiskBody> getCourseList16() {
        return courseList16;
    }

    public List<HighRiskBody> getCourseList17() {
        return courseList17;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCourseList16(List<HighRiskBody> courseList16) {
        this.courseList16 = courseList16;
    }

    public void setCourseList17(List<HighRiskBody> courseList17) {
        this.courseList17 = courseList17;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
