/*
 * Holds the cache list response, which is a string code, a message and a cacheBody with the course
 * and its chapters, all filled through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgetCacheListEntity extends CommonInPacket<Object> {
    private String code;
    /**
     * This field is separate from the constructor's data argument, which goes only to the parent
     * constructor.
     */
    private cacheBody data;
    private String message;

    public InPacketgetCacheListEntity(String data) {
        super(data);
    }

    public String getCode() {
        return code;
    }

    public cacheBody getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(cacheBody data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
