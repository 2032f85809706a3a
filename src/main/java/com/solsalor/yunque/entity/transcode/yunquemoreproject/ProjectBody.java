package com.solsalor.yunque.entity.transcode.yunquemoreproject;

import java.io.Serializable;

/**
 * A project entry: title and the page it opens.
 */
public class ProjectBody implements Serializable {

    private int id;
    private String title;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
