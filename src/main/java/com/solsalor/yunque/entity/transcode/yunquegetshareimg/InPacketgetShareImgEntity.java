/*
 * Holds a response code, message and share URL, extending JsonResponse and handing it the raw
 * result string; fields change only through their setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetshareimg;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketgetShareImgEntity extends JsonResponse<Object> {
    private int respCode;
    private String shareUrl;
    private String respMsg;

    /**
     * The result string goes straight to the JsonResponse constructor; no field here is set from
     * it.
     */
    public InPacketgetShareImgEntity(String result) {
        super(result);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getShareUrl() {
        return shareUrl;
    }


    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }


    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
