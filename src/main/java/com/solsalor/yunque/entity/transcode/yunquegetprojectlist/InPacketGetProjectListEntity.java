/*
 * Response holder for the project-list call: the constructor passes the raw JSON string up to
 * JsonResponse, while the constants list, respCode and respMsg keep their defaults of null, 0 and
 * null until their setters fill them. getConstants returns the stored list itself, so callers
 * share it with this holder.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprojectlist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetProjectListEntity extends JsonResponse<Object> {

    private List<ProjectBody> constants;
    private int respCode;
    private String respMsg;
    public InPacketGetProjectListEntity(String json) {
        super(json);
    }

    public List<ProjectBody> getConstants() {
        return constants;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setConstants(List<ProjectBody> constants) {
        this.constants = constants;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
