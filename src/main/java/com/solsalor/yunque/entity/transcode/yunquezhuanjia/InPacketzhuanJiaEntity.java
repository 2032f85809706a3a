/*
 * Holds a reply carrying a response code, a message and a list of zhuanJiaBody entries, each
 * reachable through a getter and setter pair. The constructor passes the raw input text to the
 * CommonInPacket parent and fills none of these fields.
 */
package com.solsalor.yunque.entity.transcode.yunquezhuanjia;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketzhuanJiaEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;
    private List<zhuanJiaBody> pdModelList;


    public InPacketzhuanJiaEntity(String inputData) {
        super(inputData);
    }

    /**
     * Returns null, not an empty list, until setPdModelList has run, so callers iterating it
     * should check for null first.
     */
    public List<zhuanJiaBody> getPdModelList() {
        return pdModelList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setPdModelList(List<zhuanJiaBody> pdModelList) {
        this.pdModelList = pdModelList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
