/*
 * Response model whose base gets the raw response text, while a list of EagleDetailBody items, a
 * response code and a message are set through setters.
 */
package com.solsalor.yunque.entity.transcode.yunqueeagledetail;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketEagleDetailEntity extends CommonInPacket<Object> {

    /**
     * Elements are Parcelable, so individual items can be passed on to other Android components.
     */
    private List<EagleDetailBody> list;
    private int respCode;
    private String respMsg;

    public InPacketEagleDetailEntity(String data) {
        super(data);
    }

    public List<EagleDetailBody> getList() {
        return list;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setList(List<EagleDetailBody> list) {
        this.list = list;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
