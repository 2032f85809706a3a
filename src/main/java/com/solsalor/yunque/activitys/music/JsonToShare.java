/*
 * A plain Serializable holder with a getter and a setter per field, so a parsed share request can
 * be kept in a Bundle or Intent extra.
 */
package com.solsalor.yunque.activitys.music;

import java.io.Serializable;

/**
 * Share request sent by a music web page as JSON: title, content, link, share type and id.
 */
public class JsonToShare implements Serializable {

    private String title;
    private String content;
    private String url;
    private String type;
    /**
     * id is a primitive int, so it reads 0 when never set, while the string fields stay null.
     */
    private int id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
