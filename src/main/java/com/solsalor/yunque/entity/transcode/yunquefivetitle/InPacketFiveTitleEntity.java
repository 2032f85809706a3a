/*
 * Holds a response code, a message and a list of fiveTitle items on top of the raw packet kept by
 * CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquefivetitle;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketFiveTitleEntity extends CommonInPacket<Object> {


    private int respCode;

    private String respMsg;
    /**
     * The fully qualified java.util.List is the same type as the imported List used by the
     * accessors; it stays null until setCategoryList runs and then holds the caller's reference.
     */
    private java.util.List<fiveTitle> categoryList;


    public InPacketFiveTitleEntity(String rawPacket) {
        super(rawPacket);
    }

    public List<fiveTitle> getCategoryList() {
        return categoryList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCategoryList(List<fiveTitle> categoryList) {
        this.categoryList = categoryList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
