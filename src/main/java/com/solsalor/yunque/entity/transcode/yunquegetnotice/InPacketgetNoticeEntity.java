package com.solsalor.yunque.entity.transcode.yunquegetnotice;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * Response packet for the notice call; the constructor hands the raw response text to the base
 * class, and the fields below hold the parsed notice list and result code.
 */
public class InPacketgetNoticeEntity extends CommonInPacket<Object> {


    /**
     * Keeps the unparsed response; the fields stay at their defaults (null list, code 0) until
     * set.
     */
    public InPacketgetNoticeEntity(String origResponse) {
        super(origResponse);
    }

    /** popList */
    private List<NoticeBody> popList;

    /** 返回码 */
    private int respCode;

    /** 返回消息 */
    private String respMsg;

    /**
     * 取得popList
     *
     * @return popList popList
     */
    public List<NoticeBody> getPopList() {
        // May be null when nothing was set, so callers should check before iterating.
        return this.popList;
    }

    /**
     * 取得返回码
     *
     * @return respCode 返回码
     */
    public int getRespCode() {
        return this.respCode;
    }

    /**
     * 取得返回消息
     *
     * @return respMsg 返回消息
     */
    public String getRespMsg() {
        return this.respMsg;
    }

    /**
     * 设定popList
     *
     * @param popList popList
     */
    public void setPopList(List<NoticeBody> popList) {
        this.popList = popList;
    }

    /**
     * 设定返回码
     *
     * @param respCode 返回码
     */
    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    /**
     * 设定返回消息
     *
     * @param respMsg 返回消息
     */
    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
