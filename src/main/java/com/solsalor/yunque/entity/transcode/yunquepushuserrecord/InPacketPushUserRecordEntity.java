/*
 * Holds the reply to the user push-record query: a list of PushUserRecordModel rows with a
 * response code and message. The JSON text goes to the JsonResponse superclass. These three fields
 * change only through their setters and otherwise stay 0 or null.
 */
package com.solsalor.yunque.entity.transcode.yunquepushuserrecord;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketPushUserRecordEntity extends JsonResponse<Object> {
    private String respMsg;
    private int respCode;
    private List<PushUserRecordModel> modelList;

    public InPacketPushUserRecordEntity(String jsonString) {
        super(jsonString);
    }

    public List<PushUserRecordModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<PushUserRecordModel> modelList) {
        this.modelList = modelList;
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
