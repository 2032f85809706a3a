/*
 * Response holder for the sendQA call: the constructor passes the raw response string straight to
 * CommonInPacket. respCode, respMsg and pApost start as 0, null and null, and only their setters
 * fill them.
 */
package com.solsalor.yunque.entity.transcode.yunquesendqa;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegetnewqa.ABodyNew;

public class InPacketsendQAEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    /**
     * Reuses the ABodyNew type from the yunquegetnewqa package.
     */
    private ABodyNew pApost;

    public InPacketsendQAEntity(String stringResponse) {
        super(stringResponse);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public ABodyNew getpApost() {
        return pApost;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setpApost(ABodyNew pApost) {
        this.pApost = pApost;
    }
}
