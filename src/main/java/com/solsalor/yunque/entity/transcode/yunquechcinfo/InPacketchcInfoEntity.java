/*
 * Holds a JSON reply with a response code, a message and a status value, each with a plain getter
 * and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquechcinfo;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketchcInfoEntity extends JsonResponse<Object> {

    private int respCode;
    private String respMsg;
    private int status;

    /**
     * Passes the raw JSON to the superclass; within this class only the setters assign the three
     * fields.
     */
    public InPacketchcInfoEntity(String rawJson) {
        super(rawJson);

    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
