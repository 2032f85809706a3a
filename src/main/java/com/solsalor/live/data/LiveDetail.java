/*
 * Models one live room: stream addresses, share text, timing, sign state, tabs, playback videos
 * and material. Most members are plain accessors; the rest turn integer codes into booleans by
 * comparing them with fixed values, such as liveStatus with 1, 2 and 4, or scope with 2. Nested
 * objects are read through null-safe helpers: signResultVo backs the sign checks, rtcMaterial
 * backs getPdfUrl and playbackVideoVos backs getNextVideo. getLiveTabVos builds a fresh list on
 * each call and appends a synthetic Q&A tab when qa is 1.
 */
package com.solsalor.live.data;

import java.util.ArrayList;
import java.util.List;

public class LiveDetail {

    /**
     * Id given to the synthetic tab that getLiveTabVos appends, so callers can tell that tab apart
     * from the stored tabs by its id.
     */
    public static final int QA_CODE = 99999;
    private int antiScreenCap;
    private int canPlayback;
    private String createrMobile;
    private String hostUrl;
    private int id;
    private int isSign;
    /**
     * May be null; each sign helper below checks for null first and then falls back to false or 0.
     */
    private SignResultVo signResultVo;
    /**
     * isPre compares it with 1, isLive with 2 and isEnd with 4; setLive writes 2, and getStatus
     * may report 8 in its place.
     */
    private int liveStatus;
    private String name;
    private String pullStreamHttp;
    private String pullStreamRtmp;
    private String pushStream;
    private int roomId;
    private int scope;
    private String shareTitle;
    private String shareUrl;
    private int streamType;
    private String streamUrlRtmp;
    private List<LiveTabVo> liveTabVos;
    private String userId;
    private int userRoleCode;

    private String shareContent;
    private int circleId;

    private String shareImage;

    private String preImage;
    private String preVideo;
    /**
     * Stored raw; getTimeDifference divides it on the way out, so a value passed to the setter
     * does not come back unchanged from the getter.
     */
    private long timeDifference;
    private String cover;
    private long endTime;
    private long openTime;

    /**
     * Stored as an int, but getNeedInfoCollect exposes it as a boolean that is true only for 2, so
     * a stored 1 reads as false.
     */
    private int needInfoCollect;
    private int infoCollect;
    private String playbackUrl;

    private List<ReviewVideo> playbackVideoVos;

    private String guestUrl;

    /**
     * Only the value 1 makes getLiveTabVos add the Q&A tab; qaUrl supplies that tab's URL and may
     * be null.
     */
    private int qa;
    private String qaUrl;

    private String rtcIntroduceUrl;
    private RtcMaterial rtcMaterial;
    private List<RtcIntroduce> rtcIntroduces;

    public int getAntiScreenCap() {
        return antiScreenCap;
    }

    public int getCanPlayback() {
        return canPlayback;
    }

    public String getCreaterMobile() {
        return createrMobile;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getName() {
        return name;
    }

    public String getPullStreamHttp() {
        return pullStreamHttp;
    }

    public String getPullStreamRtmp() {
        return pullStreamRtmp;
    }

    public String getPushStream() {
        return pushStream;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getScope() {
        return scope;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getStreamUrlRtmp() {
        return streamUrlRtmp;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserRoleCode() {
        return userRoleCode;
    }

    public void setAntiScreenCap(int antiScreenCap) {
        this.antiScreenCap = antiScreenCap;
    }

    public void setCanPlayback(int canPlayback) {
        this.canPlayback = canPlayback;
    }

    public void setCreaterMobile(String createrMobile) {
        this.createrMobile = createrMobile;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the other setters, this one returns the value it has just assigned, because the
     * assignment expression itself is returned.
     */
    public int setIsSign(int isSign) {
        return this.isSign = isSign;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPullStreamHttp(String pullStreamHttp) {
        this.pullStreamHttp = pullStreamHttp;
    }

    public void setPullStreamRtmp(String pullStreamRtmp) {
        this.pullStreamRtmp = pullStreamRtmp;
    }

    public void setPushStream(String pushStream) {
        this.pushStream = pushStream;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setStreamUrlRtmp(String streamUrlRtmp) {
        this.streamUrlRtmp = streamUrlRtmp;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getPreImage() {
        return preImage;
    }

    public void setPreImage(String preImage) {
        this.preImage = preImage;
    }

    public String getPreVideo() {
        return preVideo;
    }

    public void setPreVideo(String preVideo) {
        this.preVideo = preVideo;
    }

    // milliseconds converted to seconds; negative values become -1
    public long getTimeDifference() {
        // Integer division truncates: 1999 gives 1, 999 gives 0, and -5 gives -1 rather than 0.
        return timeDifference < 0 ? -1 : timeDifference / 1000;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    /**
     * True only for streamType 2; any other value, including the default 0, reads as false.
     */
    public boolean isPullStreamLive() {
        return streamType == 2;
    }

    public boolean isLive() {
        return liveStatus == 2;
    }

    public boolean isPre() {
        return liveStatus == 1;
    }

    public boolean isEnd() {
        return liveStatus == 4;
    }

    public boolean isReview() {
        return canPlayback == 1;
    }

    public boolean isGuests() {
        return userRoleCode == 2;
    }

    // server tabs plus an extra Q&A tab when qa is enabled
    public List<LiveTabVo> getLiveTabVos() {
        // A new list is built on each call, so adding to or clearing the result leaves liveTabVos
        // untouched; the tab objects themselves are shared, not copied.
        List<LiveTabVo> temp = new ArrayList<>();
        // A null stored list yields just the Q&A tab, or an empty list when qa is not 1.
        if (liveTabVos != null) {
            temp.addAll(liveTabVos);
        }
        if (qa == 1) {
            // The appended tab has only its id, tabUrl and name set; its rtcId stays 0 and its
            // content list stays null.
            LiveTabVo qaVo = new LiveTabVo();
            qaVo.setId(QA_CODE);
            qaVo.setTabUrl(qaUrl);
            qaVo.setName("有奖问答");
            temp.add(qaVo);
        }
        return temp;
    }

    public void setLiveTabVos(List<LiveTabVo> liveTabVos) {
        this.liveTabVos = liveTabVos;
    }

    /**
     * Returns false when signResultVo is null, as notSigned does, so the two are not complements:
     * both are false for a missing result and for any status other than 0 or 1.
     */
    public boolean isSigned() {
        return signResultVo != null && signResultVo.getStatus() == 1;
    }

    public boolean notSigned() {
        return signResultVo != null && signResultVo.getStatus() == 0;
    }

    /**
     * A null signResultVo reads as status 0 here, although notSigned returns false in that same
     * case.
     */
    public int getSignStatus() {
        if (signResultVo == null) return 0;
        return signResultVo.getStatus();
    }

    /**
     * A null signResultVo reads as 0 seconds here, while signExpired returns false in that case.
     */
    public int getSignSeconds() {
        if (signResultVo == null) return 0;
        return signResultVo.getSignSeconds();
    }


    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    // ended lives with playback enabled report status 8
    public int getStatus() {
        // Example: liveStatus 4 with canPlayback 1 gives 8; liveStatus 4 with canPlayback 0 gives
        // 4; liveStatus 2 gives 2 whatever canPlayback holds.
        if (isEnd() && isReview()) return 8;
        return liveStatus;
    }

    /**
     * Writes 2, the value isLive tests, so isLive becomes true and isPre and isEnd become false.
     */
    public void setLive() {
        this.liveStatus = 2;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setNeedInfoCollect(int needInfoCollect) {
        this.needInfoCollect = needInfoCollect;
    }

    public boolean getNeedInfoCollect() {
        return needInfoCollect == 2;
    }

    public int getInfoCollect() {
        return infoCollect;
    }

    public void setInfoCollect(int infoCollect) {
        this.infoCollect = infoCollect;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    /**
     * noLimitTime, signExpired and signNoExpired split signSeconds into -1, 0 and positive values;
     * a value such as -2, or a null signResultVo, makes all three false.
     */
    public boolean noLimitTime() {
        return signResultVo != null && signResultVo.getSignSeconds() == -1;
    }

    public boolean signExpired() {
        return signResultVo != null && signResultVo.getSignSeconds() == 0;
    }

    public boolean signNoExpired() {
        return signResultVo != null && signResultVo.getSignSeconds() > 0;
    }

    /**
     * marqueeEnable and isPublic each test one code: antiScreenCap against 1 and scope against 2.
     */
    public boolean marqueeEnable() {
        return antiScreenCap == 1;
    }

    public boolean isPublic() {
        return scope == 2;
    }

    /**
     * Returns an empty string rather than null when rtcMaterial is missing, but still returns null
     * if the material's fileUrl is null.
     */
    public String getPdfUrl() {
        if (rtcMaterial != null) {
            return rtcMaterial.getFileUrl();
        }
        return "";
    }

    public void setQa(int qa) {
        this.qa = qa;
    }

    public int getQa() {
        return qa;
    }

    public void setQaUrl(String qaUrl) {
        this.qaUrl = qaUrl;
    }

    public String getQaUrl() {
        return qaUrl;
    }

    public String getGuestUrl() {
        return guestUrl;
    }

    public void setGuestUrl(String guestUrl) {
        this.guestUrl = guestUrl;
    }

    public List<ReviewVideo> getPlaybackVideoVos() {
        return playbackVideoVos;
    }

    public void setPlaybackVideoVos(List<ReviewVideo> playbackVideoVos) {
        this.playbackVideoVos = playbackVideoVos;
    }

    /**
     * Takes the first element by list position, not by seqNo; a null or empty playbackVideoVos
     * gives null.
     */
    public String getNextVideo() {
        if (playbackVideoVos != null && playbackVideoVos.size() > 0) {
            return playbackVideoVos.get(0).getVideoUrl();
        }
        return null;
    }

    public void setRtcIntroduceUrl(String rtcIntroduceUrl) {
        this.rtcIntroduceUrl = rtcIntroduceUrl;
    }

    public String getRtcIntroduceUrl() {
        return rtcIntroduceUrl;
    }

    public void setRtcMaterial(RtcMaterial rtcMaterial) {
        this.rtcMaterial = rtcMaterial;
    }

    public RtcMaterial getRtcMaterial() {
        return rtcMaterial;
    }

    public void setRtcIntroduces(List<RtcIntroduce> rtcIntroduces) {
        this.rtcIntroduces = rtcIntroduces;
    }

    public List<RtcIntroduce> getRtcIntroduces() {
        return rtcIntroduces;
    }
}
