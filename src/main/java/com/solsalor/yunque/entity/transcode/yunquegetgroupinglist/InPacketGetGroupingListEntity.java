/*
 * Response packet for the grouping-list call. The constructor only passes the raw JSON string up
 * to CommonInPacket, which is parameterised with Object. The response code, message and list of
 * GetGroupingListBody groups sit in plain fields with getters and setters. The list elements are
 * the groups whose Gson keys GetGroupingListBody accepts under either name.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgroupinglist;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.ArrayList;

public class InPacketGetGroupingListEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;
    private ArrayList<GetGroupingListBody> labelNameList;

    public InPacketGetGroupingListEntity(String json) {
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

    public ArrayList<GetGroupingListBody> getLabelNameList() {
        return labelNameList;
    }

    public void setLabelNameList(ArrayList<GetGroupingListBody> labelNameList) {
        this.labelNameList = labelNameList;
    }


}
