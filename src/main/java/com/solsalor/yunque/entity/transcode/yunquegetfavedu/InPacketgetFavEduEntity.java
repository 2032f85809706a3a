/*
 * Holds a response code, a response message and a list of favEduBody entries on top of the
 * CommonInPacket built from an input string.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfavedu;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetFavEduEntity extends CommonInPacket<Object> {

    public InPacketgetFavEduEntity(String in) {
        super(in);
    }

    private int respCode;
    private String respMsg;
    /**
     * Stays null until setPicapEducationComtents is called; the getter returns the stored list
     * itself, not a copy.
     */
    private List<favEduBody> picapEducationComtents;

    public List<favEduBody> getPicapEducationComtents() {
        return picapEducationComtents;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setPicapEducationComtents(List<favEduBody> picapEducationComtents) {
        this.picapEducationComtents = picapEducationComtents;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
