/*
 * Holds a reply carrying a single name string plus a response code and message. The raw JSON goes
 * to the JsonResponse superclass, and the three values sit in fields with plain accessors.
 */
package com.solsalor.yunque.entity.transcode.yunquephonegetsname;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketPhoneGetsNameEntity extends JsonResponse<Object> {

    /**
     * Sets none of the three fields itself, so they start as null and 0.
     */
    public InPacketPhoneGetsNameEntity(String jsonString) {
        super(jsonString);
    }

    private String name;
    private int respCode;
    private String respMsg;

    public String getName() {
        return name;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }


}
