/*
 * Holds a response code, message and a list of DocumentBody resources, extending JsonResponse with
 * the raw result string passed through its constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsrcinfo;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetSrcInfoEntity extends JsonResponse<Object> {
    private int respCode;
    /**
     * Null until setpResources runs; the getter returns this same list reference, so changes made
     * through it are seen by this object.
     */
    private List<DocumentBody> pResources;
    private String respMsg;

    public InPacketgetSrcInfoEntity(String result) {
        super(result);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<DocumentBody> getpResources() {
        return pResources;
    }


    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setpResources(List<DocumentBody> pResources) {
        this.pResources = pResources;
    }
}
