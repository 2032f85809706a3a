/*
 * Response holder for a code, a message and a list of DocTitleBody entries. The constructor passes
 * the raw JSON to CommonInPacket, and this class itself does not parse that JSON into its fields.
 * Until the setters run, the fields read as 0, null and null.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctitle;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketdocTitleEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    private List<DocTitleBody> dataList;


    public InPacketdocTitleEntity(String json) {
        super(json);
    }


    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public List<DocTitleBody> getDataList() {
        return dataList;
    }

    public void setDataList(List<DocTitleBody> dataList) {
        this.dataList = dataList;
    }

}
