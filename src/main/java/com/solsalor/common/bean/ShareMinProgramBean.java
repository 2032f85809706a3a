/*
 * Serializable holder of everything needed to share one mini program, filled field by field
 * through setters. The strings stay null until set.
 */
package com.solsalor.common.bean;

import java.io.Serializable;

/**
 * A WeChat mini program to share: its page, type, user name (original id), path, title, description and picture.
 */
public class ShareMinProgramBean implements Serializable {

    private String pageUrl;
    /**
     * A primitive int, so it reads 0 until setType is called.
     */
    private int type;
    private String userName;
    /**
     * Separate from pageUrl: this is the path inside the mini program.
     */
    private String path;
    private String title;
    private String description;
    private String imageUrl;

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
