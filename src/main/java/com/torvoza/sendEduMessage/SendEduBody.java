/*
 * Outgoing item describing one piece of education content. It is built by copying fields from a
 * GetPatEduContentBody, whose snake_case getters map onto the camelCase fields here, and
 * SendEduMessageRequest carries a list of these items. Every field has a setter, so values copied
 * at construction can be overwritten later.
 */
package com.torvoza.sendEduMessage;

import com.solsalor.bean.healthKnowledge.GetPatEduContentBody;

public class SendEduBody {
    private String headerName;
    /**
     * Integer, so it is null when the source body is null or has no id.
     */
    private Integer id;
    private String imageUrl;
    private String info;
    private String link;
    private String msgAnswer;
    private String msgAsk;
    private String shortUrl;


    /**
     * A null body leaves every field null. The link field is never copied here, so it stays null
     * until setLink is called.
     */
    public SendEduBody(GetPatEduContentBody body) {
        if (body != null) {
            this.id = body.getId();
            this.info = body.getInfo();
            this.headerName = body.getHeader_name();
            this.imageUrl = body.getImage_url();
            this.shortUrl = body.getShort_url();
            this.msgAsk = body.getMsg_ask();
            this.msgAnswer = body.getMsg_answer();
        }

    }


    public String getHeaderName() {
        return this.headerName;
    }

    public Integer getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getInfo() {
        return this.info;
    }

    public String getLink() {
        return this.link;
    }

    public String getMsgAnswer() {
        return this.msgAnswer;
    }

    public String getMsgAsk() {
        return this.msgAsk;
    }

    public String getShortUrl() {
        return this.shortUrl;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsgAnswer(String msgAnswer) {
        this.msgAnswer = msgAnswer;
    }

    public void setMsgAsk(String msgAsk) {
        this.msgAsk = msgAsk;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
