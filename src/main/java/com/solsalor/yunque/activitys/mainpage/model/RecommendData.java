/*
 * A plain mutable bean of thirteen fields, ten Strings and three ints, with one getter and one
 * setter per field and no logic beyond storing and returning values.
 */
package com.solsalor.yunque.activitys.mainpage.model;

public class RecommendData {

    private String info;
    private String link;
    /**
     * linkType, recommendType and type are three independent ints, each 0 until set, and the class
     * never checks one against another.
     */
    private int linkType;
    private String moduleCode;
    private String params;
    private String picturePath;
    private String recommendName;
    private int recommendType;
    /**
     * Stored as a String, not a number, so any arithmetic on it needs a parse that copes with null
     * or non-numeric text.
     */
    private String sendNum;
    private String shareImage;
    /**
     * shareUrl and shareImage are separate fields; setting one does not fill the other.
     */
    private String shareUrl;
    private String title;
    private int type;

    /**
     * Getters hand back the stored value directly, and String fields are null until set.
     */
    public String getInfo() {
        return info;
    }

    public String getLink() {
        return link;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getParams() {
        return params;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getSendNum() {
        return sendNum;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Setters overwrite without validation, so null and empty strings are stored exactly as given.
     */
    public void setInfo(String info) {
        this.info = info;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
