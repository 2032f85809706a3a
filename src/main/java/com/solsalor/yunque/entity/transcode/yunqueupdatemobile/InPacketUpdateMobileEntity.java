/*
 * Models the response to a mobile-number update. It is built from JSON text through JsonResponse
 * and holds a response code, a message and a token string.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatemobile;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketUpdateMobileEntity extends JsonResponse<Object> {

    /**
     * respCode : 0
     * respMsg : my
     * token : string
     */

    private int respCode;
    private String respMsg;
    private String token;

    /**
     * Only forwards jsonData to the superclass; no field here is assigned by this constructor.
     */
    public InPacketUpdateMobileEntity(String jsonData) {
        super(jsonData);
    }

    /**
     * A primitive int, so it reads 0 if it was never set.
     */
    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getToken() {
        return token;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
