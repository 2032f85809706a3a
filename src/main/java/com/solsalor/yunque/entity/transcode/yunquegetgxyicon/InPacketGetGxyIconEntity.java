/*
 * Response packet for the GxyIcon call. Its constructor passes the raw JSON string to
 * CommonInPacket. It keeps respCode, respMsg and a list of FunctionBody entries in plain fields,
 * each with a getter and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxyicon;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegetfunction.FunctionBody;

import java.util.List;

public class InPacketGetGxyIconEntity extends CommonInPacket<Object> {

    private int respCode;

    private String respMsg;

    /**
     * Reuses FunctionBody from the function package, so each icon entry has that class's fields.
     */
    private List<FunctionBody> indexPageList;

    public InPacketGetGxyIconEntity(String json) {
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

    public List<FunctionBody> getIndexPageList() {
        return indexPageList;
    }

    public void setIndexPageList(List<FunctionBody> indexPageList) {
        this.indexPageList = indexPageList;
    }
}
