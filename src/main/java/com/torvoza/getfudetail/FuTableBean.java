/*
 * Serializable follow-up form entry: an id, a display name and the URL of the page that shows the
 * form.
 */
package com.torvoza.getfudetail;

import java.io.Serializable;

/**
 * A follow-up form: its name and the page showing it.
 */
public class FuTableBean implements Serializable {

    private int id;
    private String name;
    /**
     * Kept as a plain string and not validated here, so it may be null or empty.
     */
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
