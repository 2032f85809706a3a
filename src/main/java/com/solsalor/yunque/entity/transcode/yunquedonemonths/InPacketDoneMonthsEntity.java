/*
 * Response model for the done-months call: the base CommonInPacket receives the raw text, and the
 * month list, code and message are set separately through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquedonemonths;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketDoneMonthsEntity extends CommonInPacket<Object> {

    /**
     * Months are held as plain strings; this class neither parses, sorts nor removes duplicates
     * from them.
     */
    private List<String> months;
    private int respCode;
    private String respMsg;

    public InPacketDoneMonthsEntity(String data) {
        super(data);
    }

    public List<String> getMonths() {
        return months;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setMonths(List<String> months) {
        this.months = months;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }


}
