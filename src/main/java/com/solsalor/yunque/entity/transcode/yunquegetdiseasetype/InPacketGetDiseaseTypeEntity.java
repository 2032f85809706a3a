/*
 * Models the GetDiseaseType response: a numeric result code, a message and a list of
 * DiseaseTypeBody entries, each with a getter and setter. The constructor hands the raw packet
 * JSON to CommonInPacket, and the fields here keep their defaults (0 and null) until their setters
 * are called.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdiseasetype;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetDiseaseTypeEntity extends CommonInPacket<Object> {

    /**
     * respCode : 0
     * respMsg : success
     * diseaseTypeInfoList : {"no":0,"value":"非脆性骨折用药(特药)","selected_modify_time":"0","no_selected_modify_time":"0"}
     */

    private int respCode;
    private String respMsg;
    /**
     * Stays null until setDiseaseTypeInfoList is called, so callers that read it must allow for a
     * missing list.
     */
    private List<DiseaseTypeBody> diseaseTypeInfoList;

    public InPacketGetDiseaseTypeEntity(String packetJson) {
        super(packetJson);
    }


    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setDiseaseTypeInfoList(List<DiseaseTypeBody> diseaseTypeInfoList) {
        this.diseaseTypeInfoList = diseaseTypeInfoList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<DiseaseTypeBody> getDiseaseTypeInfoList() {
        return diseaseTypeInfoList;
    }
}
