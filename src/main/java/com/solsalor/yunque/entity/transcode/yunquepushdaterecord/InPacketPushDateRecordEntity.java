/*
 * Holds a parsed push-record reply. The raw JSON goes to the JsonResponse superclass. The records
 * are kept as a list of PushDateRecordModel groups, each holding a send time and its own list of
 * PushDateRecordInfo entries.
 */
package com.solsalor.yunque.entity.transcode.yunquepushdaterecord;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketPushDateRecordEntity extends JsonResponse<Object> {

    /**
     * Assigns no fields itself, so modelList is null until setModelList runs.
     */
    public InPacketPushDateRecordEntity(String jsonString) {
        super(jsonString);
    }

    private int respCode;
    private String respMsg;

    private List<PushDateRecordModel> modelList;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public List<PushDateRecordModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<PushDateRecordModel> modelList) {
        this.modelList = modelList;
    }
}
