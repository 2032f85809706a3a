/*
 * Wraps a response whose raw JSON string goes to the JsonResponse base, while a response code, a
 * message and a list of MajorBody entries sit in fields with plain getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmajorlist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetMajorListEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    private List<MajorBody> majors;

    /**
     * This constructor sets none of this class's fields, so until the setters run the code reads 0
     * and the message and list read null.
     */
    public InPacketGetMajorListEntity(String jsonStr) {
        super(jsonStr);
    }

    public List<MajorBody> getMajors() {
        return majors;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setMajors(List<MajorBody> majors) {
        this.majors = majors;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
