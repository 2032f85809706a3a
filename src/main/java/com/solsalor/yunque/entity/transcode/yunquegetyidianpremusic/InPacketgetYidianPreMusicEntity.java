/*
 * Holds a reply packet with a response code, a message and one resModel object, each behind plain
 * accessors; the constructor only passes the function name to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegetyidianpremusic;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgetYidianPreMusicEntity extends CommonInPacket<Object> {
    private resModel resourceModel;
    /**
     * This is a primitive int, so it reads 0 until set, while resourceModel and respMsg read null.
     */
    private int respCode;
    private String respMsg;

    public InPacketgetYidianPreMusicEntity(String functionName) {
        super(functionName);
    }

    public resModel getResourceModel() {
        return resourceModel;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setResourceModel(resModel resourceModel) {
        this.resourceModel = resourceModel;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
