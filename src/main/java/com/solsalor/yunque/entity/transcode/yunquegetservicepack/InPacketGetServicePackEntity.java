/*
 * Response holder for the service-pack call: the constructor forwards the raw JSON to
 * JsonResponse, and respCode, respMsg and the sps list stay at 0, null and null until their
 * setters fill them.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicepack;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetServicePackEntity extends JsonResponse<Object> {

    private int respCode;

    private String respMsg;

    /**
     * getSps returns this same list object, so callers share it with this holder.
     */
    private List<ServicePackBody> sps;

    public InPacketGetServicePackEntity(String json) {
        super(json);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<ServicePackBody> getSps() {
        return sps;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setSps(List<ServicePackBody> sps) {
        this.sps = sps;
    }
}
