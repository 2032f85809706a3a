/*
 * Holds a reply packet with a response code, a message and a list of villageBody entries behind
 * plain accessors; the constructor only forwards the function name to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegetvillage;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetVillageEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show here; the
     * field is null until set.
     */
    private List<villageBody> villageList;
    public InPacketgetVillageEntity(String functionName) {
        super(functionName);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<villageBody> getVillageList() {
        return villageList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setVillageList(List<villageBody> villageList) {
        this.villageList = villageList;
    }
}
