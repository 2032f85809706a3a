/*
 * Holds one entry of a live list: stream addresses, playback and image URLs, schedule text and
 * numbers, a status code, a viewer count and two nested module beans. Every field is private and
 * has a plain getter and setter pair. No method checks, converts or derives a value, so whatever
 * is set is returned unchanged. Unset numeric fields read as 0, and unset strings or module beans
 * read as null, so callers must handle null before using them.
 */
package com.torvoza.activity;

import com.solsalor.common.bean.AppModuleInfoBean;

public class AllLiveListInfoBean {

    /**
     * Kept apart from receiveStreamAddress as its own string; nothing here ties the two together,
     * so setting one leaves the other as it was.
     */
    private String receiveStreamAddressIdentification;
    private String receiveStreamAddress;
    private AppModuleInfoBean appModuleModel;
    /**
     * Stored as a long, while liveDate and liveTime are strings; no conversion between them
     * happens here, so each has to be set on its own to keep them consistent.
     */
    private long liveStartTime;
    /**
     * An int, unlike the long liveStartTime, so values beyond the int range cannot be stored here.
     */
    private int forecastTime;
    private String playbackUrl;
    private String imageUrl;
    private String liveName;
    private String liveDate;
    private String introduce;
    private String lecturerName;
    private long playMgTime;//播放的时间
    private String liveTime;
    /**
     * The status code is stored as given; this class defines no constants and no range check for
     * it.
     */
    private int liveStatus;
    /**
     * A second module bean of the same type as appModuleModel; the two are independent references,
     * and setting one does not touch the other.
     */
    private AppModuleInfoBean appModulePrediction;
    private int userNum;
    /**
     * The same int type as the liveId that the services in this package take, so it can be passed
     * to them directly.
     */
    private int liveId;

    public String getReceiveStreamAddressIdentification() {
        return receiveStreamAddressIdentification;
    }

    public void setReceiveStreamAddressIdentification(String receiveStreamAddressIdentification) {
        this.receiveStreamAddressIdentification = receiveStreamAddressIdentification;
    }

    public String getReceiveStreamAddress() {
        return receiveStreamAddress;
    }

    public void setReceiveStreamAddress(String receiveStreamAddress) {
        this.receiveStreamAddress = receiveStreamAddress;
    }

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public long getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public int getForecastTime() {
        return forecastTime;
    }

    public void setForecastTime(int forecastTime) {
        this.forecastTime = forecastTime;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLecturerName() {
        return lecturerName;
    }

    public void setLecturerName(String lecturerName) {
        this.lecturerName = lecturerName;
    }

    public long getPlayMgTime() {
        return playMgTime;
    }

    public void setPlayMgTime(long playMgTime) {
        this.playMgTime = playMgTime;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String liveTime) {
        this.liveTime = liveTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public AppModuleInfoBean getAppModulePrediction() {
        return appModulePrediction;
    }

    public void setAppModulePrediction(AppModuleInfoBean appModulePrediction) {
        this.appModulePrediction = appModulePrediction;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
}
