/*
 * A plain data holder with a getter and setter per field; because it is Serializable, it can
 * travel in an Intent extra or a Bundle.
 */
package com.solsalor.bean.healthKnowledge;

import java.io.Serializable;

/**
 * A health-education cartoon: id, header name, picture, info, short link and the message texts (ask/answer) for sharing it.
 */
public class GetCartoonInfoBody implements Serializable {

    /**
     * A primitive, so an absent id reads as 0 rather than null.
     */
    private int id;
    /**
     * The string fields start as null and are never defaulted or checked here, so readers must
     * handle null.
     */
    private String headerName;
    private String imageUrl;
    private String info;
    private String shortUrl;
    private String msgAsk;
    private String msgAnswer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeaderName() {
        return headerName;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getMsgAsk() {
        return msgAsk;
    }

    public void setMsgAsk(String msgAsk) {
        this.msgAsk = msgAsk;
    }

    public String getMsgAnswer() {
        return msgAnswer;
    }

    public void setMsgAnswer(String msgAnswer) {
        this.msgAnswer = msgAnswer;
    }
}
