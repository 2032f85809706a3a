/*
 * Holds the reply to the personal push-record query: a list of PushRecordPersonalModels rows plus
 * a response code, a message, a delete flag and an avatar URL, each behind a plain getter and
 * setter. The JSON text is handed to the JsonResponse superclass. In this class the fields change
 * only through their setters, so they read 0 or null until something sets them.
 */
package com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketPushRecordPersonalEntity extends JsonResponse<Object> {
    private int delete_flag;
    private String doc_avatar_url;
    private String respMsg;
    private int respCode;
    private List<PushRecordPersonalModels> modelList ;


    public InPacketPushRecordPersonalEntity(String jsonString) {
        super(jsonString);
    }

    public String getDoc_avatar_url() {
        return doc_avatar_url;
    }

    public void setDoc_avatar_url(String doc_avatar_url) {
        this.doc_avatar_url = doc_avatar_url;
    }

    public int getDelete_flag() {
        return delete_flag;
    }

    public void setDelete_flag(int delete_flag) {
        this.delete_flag = delete_flag;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it are seen by this
     * object too.
     */
    public List<PushRecordPersonalModels> getModelList() {
        return modelList;
    }

    public void setModelList(List<PushRecordPersonalModels> modelList) {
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
