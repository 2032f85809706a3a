/*
 * Holds the fields of a JSON reply: a count, a response code and message, and a list of
 * ResultListBean entries, each read and written through plain getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationtestresult;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketCertificationTestResultEntity extends JsonResponse<Object>{

    private int endCount;
    private int respCode;
    private String respMsg;
    private List<ResultListBean> resultList;

    /**
     * Only hands the raw JSON to the superclass; within this class the fields are assigned only by
     * the setters, so they read 0 or null until set.
     */
    public InPacketCertificationTestResultEntity(String rawJson) {
        super(rawJson);

    }

    public int getEndCount() {
        return endCount;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show here
     * too.
     */
    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

}
