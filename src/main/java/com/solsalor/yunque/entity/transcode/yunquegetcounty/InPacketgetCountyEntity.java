/*
 * Response packet for the county lookup: it passes the raw string to JsonResponse and carries the
 * county list, response code and message through getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcounty;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

/**
 * Describe: 区县响应entity
 */

public class InPacketgetCountyEntity extends JsonResponse<Object>{
    /**
     * Elements are countyBody, the snake_case record shape, not CountyBean.
     */
    private List<countyBody> countyList;
    private int respCode;
    private String respMsg;

    public InPacketgetCountyEntity(String mParseStr) {
        super(mParseStr);
    }

    public List<countyBody> getCountyList() {
        return countyList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCountyList(List<countyBody> countyList) {
        this.countyList = countyList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
