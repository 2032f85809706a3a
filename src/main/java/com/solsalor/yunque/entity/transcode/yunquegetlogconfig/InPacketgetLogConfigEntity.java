/*
 * Response model for the log-config call. The raw response text goes to JsonResponse. The class
 * keeps a result code and message, plus a count, a time value and a list of mobile strings, each
 * with a getter and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlogconfig;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketgetLogConfigEntity extends JsonResponse<Object> {

    private int respCode;
    private String respMsg;
    /**
     * count and time are plain ints with no unit or range check here. Both read 0 if never set.
     */
    private int count;
    private int time;
    /**
     * mobileList starts as null, so callers should check it before iterating.
     */
    private List<String> mobileList;

    public int getCount() {
        return count;
    }

    public List<String> getMobileList() {
        return mobileList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public int getTime() {
        return time;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMobileList(List<String> mobileList) {
        this.mobileList = mobileList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Hands the raw string to JsonResponse; this class does not read it.
     */
    public InPacketgetLogConfigEntity(String str) {
        super(str);
    }
}
