/*
 * Response packet for the disease dictionary query: the constructor hands the raw JSON text to the
 * CommonInPacket constructor, and the setters fill a response code, a message and a list of
 * DiseaseTypeBody entries.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydiseaselist;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 查询疾病字典列表
 *
 */
public class InPacketQueryDiseaseListEntity extends CommonInPacket<Object> {

    /**
     * respCode stays 0 and respMsg stays null until their setters run.
     */
    private int respCode;
    private String respMsg;
    /**
     * Null until setChildDiseaseTypeInfoList is called, so callers must check it before iterating.
     */
    private List<DiseaseTypeBody> childDiseaseTypeInfoList;//字典列表

    public InPacketQueryDiseaseListEntity(String packetJsonStr) {
        super(packetJsonStr);
    }

    public List<DiseaseTypeBody> getChildDiseaseTypeInfoList() {
        return childDiseaseTypeInfoList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setChildDiseaseTypeInfoList(List<DiseaseTypeBody> childDiseaseTypeInfoList) {
        this.childDiseaseTypeInfoList = childDiseaseTypeInfoList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
