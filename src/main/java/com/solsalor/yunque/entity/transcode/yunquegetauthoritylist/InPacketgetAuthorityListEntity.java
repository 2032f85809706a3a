/*
 * Response type for the authority list: the raw JSON string goes to the JsonResponse superclass,
 * and an int response code, a message and a list of function name strings are held in fields set
 * through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetauthoritylist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetAuthorityListEntity extends JsonResponse<Object> {

    /**
     * Null until setFunctionList runs, so calling contains on getFunctionList() before then throws
     * a NullPointerException.
     */
    private List<String> functionList;
    private int respCode;
    private String respMsg;

    public InPacketgetAuthorityListEntity(String jsonString) {
        super(jsonString);
    }

    public List<String> getFunctionList() {
        return functionList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setFunctionList(List<String> functionList) {
        this.functionList = functionList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
