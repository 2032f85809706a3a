/*
 * Holds live-session data read and written through a getter and setter per field, with no logic
 * beyond assignment. Addresses and URLs are Strings, status values are ints and the time-like
 * values are longs; nothing here converts between them or checks them.
 */
package com.torvoza.live.getLiveInfo;

public class liveBody {
    /**
     * Stream addresses here and below are kept as given; this class does not check or combine
     * them.
     */
    private String audioStreamAddress;
    /**
     * clickStatus, liveStatus and lookBackStatus are raw ints with no allowed range set here, and
     * each reads 0 until set.
     */
    private int clickStatus;
    private String copywriting;
    private int id;
    private String indexImageUrl;
    private String introduce;
    /**
     * liveStartTimeLong, playMgTime and timeDifference are longs, so they hold values past the int
     * range; an unset one reads 0.
     */
    private long liveStartTimeLong;
    private int liveStatus;
    private int lookBackStatus;
    /**
     * mgUrl and notMgUrl are two independent Strings; nothing here picks between them.
     */
    private String mgUrl;
    private String notMgUrl;
    private String playBackUrl;
    private long playMgTime;
    private String pushStreamAddress;
    private String receiveStreamAddress;
    /**
     * A separate String from receiveStreamAddress; setting one does not change the other.
     */
    private String receiveStreamAddressIdentification;
    private String shareContent;
    /**
     * getShareTittle and setShareTittle follow this spelling, so any rename has to change the
     * field and both methods together.
     */
    private String shareTittle;
    private long timeDifference;

    public String getAudioStreamAddress() {
        return audioStreamAddress;
    }

    public int getClickStatus() {
        return clickStatus;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public int getId() {
        return id;
    }

    public String getIndexImageUrl() {
        return indexImageUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public long getLiveStartTimeLong() {
        return liveStartTimeLong;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLookBackStatus() {
        return lookBackStatus;
    }

    public String getMgUrl() {
        return mgUrl;
    }

    public String getNotMgUrl() {
        return notMgUrl;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public long getPlayMgTime() {
        return playMgTime;
    }

    public String getPushStreamAddress() {
        return pushStreamAddress;
    }

    public String getReceiveStreamAddress() {
        return receiveStreamAddress;
    }

    public String getReceiveStreamAddressIdentification() {
        return receiveStreamAddressIdentification;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTittle() {
        return shareTittle;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    /**
     * Setters only assign, so a null String is stored and later returned as null by its getter.
     */
    public void setAudioStreamAddress(String audioStreamAddress) {
        this.audioStreamAddress = audioStreamAddress;
    }

    public void setClickStatus(int clickStatus) {
        this.clickStatus = clickStatus;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndexImageUrl(String indexImageUrl) {
        this.indexImageUrl = indexImageUrl;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Takes a long, like the other two long setters, so a caller passing an int is widened without
     * loss.
     */
    public void setLiveStartTimeLong(long liveStartTimeLong) {
        this.liveStartTimeLong = liveStartTimeLong;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLookBackStatus(int lookBackStatus) {
        this.lookBackStatus = lookBackStatus;
    }

    public void setMgUrl(String mgUrl) {
        this.mgUrl = mgUrl;
    }

    public void setNotMgUrl(String notMgUrl) {
        this.notMgUrl = notMgUrl;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public void setPlayMgTime(long playMgTime) {
        this.playMgTime = playMgTime;
    }

    public void setPushStreamAddress(String pushStreamAddress) {
        this.pushStreamAddress = pushStreamAddress;
    }

    public void setReceiveStreamAddress(String receiveStreamAddress) {
        this.receiveStreamAddress = receiveStreamAddress;
    }

    public void setReceiveStreamAddressIdentification(String receiveStreamAddressIdentification) {
        this.receiveStreamAddressIdentification = receiveStreamAddressIdentification;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTittle(String shareTittle) {
        this.shareTittle = shareTittle;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }
}
