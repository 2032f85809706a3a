/*
 * Holds the parsed reply of the symptom lookup: a response code, a message and a list of
 * symptomBody entries. The three fields are private and are read and written only through their
 * getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsymptom;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetSymptomEntity extends JsonResponse<Object> {

    private int respCode;
    private String respMsg;
    private List<symptomBody> symptomList;


    /**
     * The raw reply string goes straight to the JsonResponse base constructor, and nothing else is
     * done here.
     */
    public InPacketgetSymptomEntity(String response) {
        super(response);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<symptomBody> getSymptomList() {
        return symptomList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setSymptomList(List<symptomBody> symptomList) {
        this.symptomList = symptomList;
    }

}
