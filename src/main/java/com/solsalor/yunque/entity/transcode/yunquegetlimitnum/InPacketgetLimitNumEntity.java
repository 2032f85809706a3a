/*
 * The constructor only forwards the raw input to CommonInPacket, so respCode reads 0, not 200, and
 * respMsg reads null until their setters run. An unset packet therefore never reads as allowed.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlimitnum;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of getLimitNum (common/maximum): respCode 200 means the limit allows going on,
 * otherwise respMsg says why not.
 */
public class InPacketgetLimitNumEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketgetLimitNumEntity(String inputData) {
        super(inputData);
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
}
