/*
 * A plain mutable bean of fourteen private fields, each with a getter that returns it as stored
 * and a setter that replaces it, with no checks, defaults or logic in between.
 */
package com.solsalor.yunque.activitys.mainpage.model;

public class CarouselData {

    private String bannerPicPath;
    /**
     * Kept as an int, so it reads 0 until setHasBannerDetail is called, and a caller cannot tell
     * an unset value from an explicit 0.
     */
    private int hasBannerDetail;
    private String link;
    private String medicalDisplayType;
    private String moduleCode;
    /**
     * param1, param2 and params are three separate strings; setting one leaves the others
     * untouched, and nothing here derives one from another.
     */
    private String param1;
    private String param2;
    private String params;
    private String pictureIntro;
    private String pictureName;
    private String picturePath;
    private String shareUrl;
    /**
     * An int here, whereas CenterData keeps its type as a String, so code comparing the two must
     * convert one side.
     */
    private int type;
    /**
     * Held as a single String, not a list; this class does no parsing of it.
     */
    private String userRoleList;

    /**
     * Getters return fields as stored: String fields read null and int fields read 0 until their
     * setter runs.
     */
    public String getBannerPicPath() {
        return bannerPicPath;
    }

    public int getHasBannerDetail() {
        return hasBannerDetail;
    }

    public String getLink() {
        return link;
    }

    public String getMedicalDisplayType() {
        return medicalDisplayType;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getParams() {
        return params;
    }

    public String getPictureIntro() {
        return pictureIntro;
    }

    public String getPictureName() {
        return pictureName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getType() {
        return type;
    }

    public String getUserRoleList() {
        return userRoleList;
    }

    /**
     * Setters accept any value, including null or an empty string, and overwrite the field without
     * validation.
     */
    public void setBannerPicPath(String bannerPicPath) {
        this.bannerPicPath = bannerPicPath;
    }

    public void setHasBannerDetail(int hasBannerDetail) {
        this.hasBannerDetail = hasBannerDetail;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMedicalDisplayType(String medicalDisplayType) {
        this.medicalDisplayType = medicalDisplayType;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPictureIntro(String pictureIntro) {
        this.pictureIntro = pictureIntro;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserRoleList(String userRoleList) {
        this.userRoleList = userRoleList;
    }
}
