/*
 * Response type for the admin duties list: the raw JSON text is passed to the JsonResponse
 * superclass, while an int response code, a message and a list of AdminDutiesBody entries sit in
 * fields filled through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetAdminDutiesListEntity extends JsonResponse<Object> {

    private int respCode;
    private String respMsg;
    /**
     * Stays null until setTitleList runs, and getTitleList hands back the stored list itself, not
     * a copy.
     */
    private List<AdminDutiesBody> titleList;

    public InPacketGetAdminDutiesListEntity(String jsonString) {
        super(jsonString);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<AdminDutiesBody> getTitleList() {
        return titleList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setTitleList(List<AdminDutiesBody> titleList) {
        this.titleList = titleList;
    }
}
