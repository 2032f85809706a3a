package com.solsalor.common.bean;

/**
 * 分享到微信小程序的参数
 */
public class ShareMinProgramBean {
    /** 兼容低版本的网页链接 */
    private String pageUrl;
    /** 正式版:0，测试版:1，体验版:2 */
    private int type;
    /** 小程序原始id */
    private String userName;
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
