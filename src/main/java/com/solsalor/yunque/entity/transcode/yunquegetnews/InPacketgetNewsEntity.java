/*
 * Holds a response code, a response message and a list of NewBody items on top of a CommonInPacket
 * built from the given id; all three fields are set and read through plain setters and getters
 * with no checks, and newsList stays null until it is set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnews;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetNewsEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;

    private List<NewBody> newsList;

    public InPacketgetNewsEntity(String mId) {
        super(mId);
    }

    public List<NewBody> getNewsList() {
        return newsList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setNewsList(List<NewBody> newsList) {
        this.newsList = newsList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
