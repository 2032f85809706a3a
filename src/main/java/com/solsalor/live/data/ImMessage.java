/*
 * Holds one chat message through plain accessors: the sender's userId, nick and faceUrl, the
 * msgContent text, and msgSeq and msgTime stored as longs.
 */
package com.solsalor.live.data;

public class ImMessage {

    private String faceUrl;
    private String msgContent;
    /**
     * msgSeq and msgTime are plain longs; nothing in this class orders, compares or converts them.
     */
    private long msgSeq;
    private long msgTime;
    private String nick;
    private String userId;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getNick() {
        return nick;
    }

    public String getUserId() {
        return userId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
