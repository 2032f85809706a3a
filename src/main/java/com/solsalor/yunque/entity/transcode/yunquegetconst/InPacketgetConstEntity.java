/*
 * Response object for the constants request: the content string is handed to the JsonResponse
 * parent constructor, while respCode, respMsg and the ConstBody list are held in fields filled
 * only through the setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetconst;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetConstEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    /**
     * Null until setConstants runs; the getter returns the stored reference, so changes made
     * through it show up in this object.
     */
    private List<ConstBody> constants;

    public InPacketgetConstEntity(String content) {
        super(content);
    }

    public List<ConstBody> getConstants() {
        return this.constants;
    }

    public int getRespCode() {
        return this.respCode;
    }

    public String getRespMsg() {
        return this.respMsg;
    }

    public void setConstants(List<ConstBody> constants) {
        this.constants = constants;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
