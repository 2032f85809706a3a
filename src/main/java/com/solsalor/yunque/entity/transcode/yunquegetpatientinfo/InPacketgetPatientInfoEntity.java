/*
 * Response packet for the patient-info request. Besides what CommonInPacket keeps from the head
 * string, it holds a response code, a message and the patient record, each set and read through
 * plain accessors.
 */
package com.solsalor.yunque.entity.transcode.yunquegetpatientinfo;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgetPatientInfoEntity extends CommonInPacket<Object> {
    private String respMsg;
    private int respCode;
    private patientInfoBody picapPatientInfoModel;

    /**
     * Passes the head string straight to CommonInPacket. The three fields stay 0 or null until
     * they are set.
     */
    public InPacketgetPatientInfoEntity(String head) {
        super(head);
    }

    public String getRespMsg() {
        return respMsg;
    }

    public int getRespCode() {
        return respCode;
    }

    public patientInfoBody getPicapPatientInfoModel() {
        return picapPatientInfoModel;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setPicapPatientInfoModel(patientInfoBody picapPatientInfoModel) {
        this.picapPatientInfoModel = picapPatientInfoModel;
    }
}
