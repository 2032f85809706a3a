/*
 * Response model for the job-title list call. The constructor hands the raw response string to
 * JsonResponse. The result code, the message and the list of JobTitleBody entries sit in plain
 * fields with getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetJobTitleListEntity extends JsonResponse<Object> {

    private int respCode;
    private String respMsg;
    /**
     * Starts as null, so callers should check it before iterating.
     */
    private List<JobTitleBody> titleList;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<JobTitleBody> getTitleList() {
        return titleList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setTitleList(List<JobTitleBody> titleList) {
        this.titleList = titleList;
    }


    /**
     * Passes the raw text straight to the JsonResponse constructor; nothing in this class reads
     * it.
     */
    public InPacketGetJobTitleListEntity(String str) {
        super(str);
    }
}
