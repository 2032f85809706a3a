/*
 * Models the getDocTitle response: a result code, a message and a list of titleBody items, each
 * exposed through a getter and setter. The raw packet JSON goes to the CommonInPacket constructor,
 * and respCode starts at 0 and the other two fields at null until they are set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdoctitle;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetDocTitleEntity extends CommonInPacket<Object> {

    /**
     * respCode : 0
     * respMsg : success
     * titleList : {"no":0,"value":"其他"}
     */

    private int respCode;
    private String respMsg;
    private List<titleBody> titleList;

    public InPacketgetDocTitleEntity(String packetJson) {
        super(packetJson);
    }


    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setTitleList(List<titleBody> titleList) {
        this.titleList = titleList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<titleBody> getTitleList() {
        return titleList;
    }
}
