/*
 * Holds a response code, a message and a list of fiveContent items on top of the raw packet kept
 * by CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquefivecontent;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketFiveContentEntity extends CommonInPacket<Object> {

    private int respCode;

    private String respMsg;

    /**
     * Stays null until set, and the setter keeps the caller's list reference, so later changes to
     * that list show through getCategoryList.
     */
    private List<fiveContent> categoryList;

    public InPacketFiveContentEntity(String rawPacket) {
        super(rawPacket);
    }

    public List<fiveContent> getCategoryList() {
        return categoryList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCategoryList(List<fiveContent> categoryList) {
        this.categoryList = categoryList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
