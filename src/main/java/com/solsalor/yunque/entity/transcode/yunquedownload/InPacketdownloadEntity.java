/*
 * Response model whose base receives the raw response text, while a list of DownloadBody items
 * plus a response code and message are filled in through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquedownload;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketdownloadEntity extends CommonInPacket<Object> {
    /**
     * Null until setDataList is called; the stored list is the same reference the caller passed.
     */
    private List<DownloadBody> dataList;
    private int respCode;
    private String respMsg;

    public InPacketdownloadEntity(String data) {
        super(data);
    }

    public List<DownloadBody> getDataList() {
        return dataList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setDataList(List<DownloadBody> dataList) {
        this.dataList = dataList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
