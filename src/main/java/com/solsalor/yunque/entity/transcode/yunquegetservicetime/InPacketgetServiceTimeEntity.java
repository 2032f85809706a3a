/*
 * Holds a response code, message and server time for one call, extending JsonResponse. The fields
 * change only through their setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicetime;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketgetServiceTimeEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    private long serverTime;

    /**
     * The result string goes straight to the JsonResponse constructor; no field here is set from
     * it.
     */
    public InPacketgetServiceTimeEntity(String result) {
        super(result);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public long getServerTime() {
        return serverTime;
    }


    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }


    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
