/*
 * Response holder for the province call: the constructor hands the raw JSON to JsonResponse, and
 * provinceList, respCode and respMsg keep their defaults of null, 0 and null until their setters
 * run.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprovince;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetProvinceEntity extends JsonResponse<Object> {

    /**
     * getProvinceList returns this same list reference, so a change made through one caller is
     * seen by every other holder of this object.
     */
    private List<ProvinceBean> provinceList;
    private int respCode;
    private String respMsg;
    public InPacketgetProvinceEntity(String json) {
        super(json);
    }

    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setProvinceList(List<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
