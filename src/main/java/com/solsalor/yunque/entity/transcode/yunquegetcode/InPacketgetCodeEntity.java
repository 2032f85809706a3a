/*
 * Response object for the code request: the content string goes to the JsonResponse parent, and
 * mark, respCode and respMsg are plain fields filled through the setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcode;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketgetCodeEntity extends JsonResponse<Object> {
    /**
     * Kept alongside respCode and respMsg; starts at 0 until setMark runs.
     */
    private int mark;
    private int respCode;
    private String respMsg;
    public InPacketgetCodeEntity(String content) {
        super(content);
    }

    public int getMark(){return this.mark;}

    public int getRespCode(){return this.respCode;}

    public String getRespMsg(){return this.respMsg;}

    public void setMark(int mark){
        this.mark = mark;
    }

    public void setRespCode(int respCode){
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
