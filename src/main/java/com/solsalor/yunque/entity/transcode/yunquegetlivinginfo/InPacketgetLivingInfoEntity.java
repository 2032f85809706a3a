/*
 * Response model for the living-info call. The raw response string goes to JsonResponse. A result
 * code, a message and a list of LivingBody entries are kept in plain fields with getters and
 * setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlivinginfo;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetLivingInfoEntity extends JsonResponse<Object> {

    private int respCode;
    private String respMsg;
    /**
     * Each LivingBody groups a doctor model, live details and live records. The list starts as
     * null, so callers should check it before use.
     */
    private List<LivingBody> picapLiveModelList;

    public InPacketgetLivingInfoEntity(String str) {
        super(str);
    }

    public List<LivingBody> getPicapLiveModelList() {
        return picapLiveModelList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setPicapLiveModelList(List<LivingBody> picapLiveModelList) {
        this.picapLiveModelList = picapLiveModelList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
