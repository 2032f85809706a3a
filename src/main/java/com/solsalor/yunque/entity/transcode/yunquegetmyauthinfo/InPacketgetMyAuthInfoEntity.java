/*
 * Wraps a response whose raw JSON string goes to the JsonResponse base, while a response code, a
 * message and a picture URL string sit in fields with plain getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyauthinfo;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketgetMyAuthInfoEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    private String role_pic_url;


    /**
     * This constructor sets none of this class's fields, so until the setters run the code reads 0
     * and both strings read null.
     */
    public InPacketgetMyAuthInfoEntity(String jsonStr) {
        super(jsonStr);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getRole_pic_url() {
        return role_pic_url;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setRole_pic_url(String role_pic_url) {
        this.role_pic_url = role_pic_url;
    }
}
