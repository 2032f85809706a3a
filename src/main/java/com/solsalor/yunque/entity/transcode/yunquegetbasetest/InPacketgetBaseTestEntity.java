/*
 * Response type for the base test status: the raw JSON string goes to the JsonResponse superclass,
 * while the status, the response code and the message are kept as plain fields.
 */
package com.solsalor.yunque.entity.transcode.yunquegetbasetest;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketgetBaseTestEntity extends JsonResponse<Object> {

    /**
     * Defaults to 0 until setBaseTestStatus is called, so an unset status cannot be told apart
     * from an explicit 0.
     */
    private int baseTestStatus;
    private int respCode;
    private String respMsg;

    public InPacketgetBaseTestEntity(String jsonString) {
        super(jsonString);
    }

    public int getBaseTestStatus() {
        return baseTestStatus;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setBaseTestStatus(int baseTestStatus) {
        this.baseTestStatus = baseTestStatus;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
