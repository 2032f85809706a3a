/*
 * Extends CommonInPacket with respCode and respMsg. Construction only forwards the raw input
 * string to super, so both fields start at 0 and null and change only through their setters.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatient;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of ModifyPatient: respCode, respMsg.
 */
public class InPacketModifyPatientEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketModifyPatientEntity(String inputData) {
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
