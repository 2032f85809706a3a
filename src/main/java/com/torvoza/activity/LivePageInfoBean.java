/*
 * Holds the data for one live page: page-level counters and flags, a socket server URL, a tab
 * list, a module bean and a nested model with the details of one live session. The nested
 * LiveOneInfomationModelBean carries the stream, playback, share and timing fields, and
 * TabListBean describes one tab. Every member is a plain getter or setter with no checks and no
 * derived values. Ints default to 0 and references to null when not set.
 */
package com.torvoza.activity;

import com.solsalor.bean.module.ImageAppModule;
import com.solsalor.common.bean.AppModuleInfoBean;

import java.util.List;

public class LivePageInfoBean {

    /**
     * A plain int; this class gives it no unit and no range.
     */
    private int connectTime;
    /**
     * An int rather than a boolean, so any value can be stored; this class gives no meaning to
     * particular values.
     */
    private int isShowMark;
    private LiveOneInfomationModelBean liveOneInfomationModel;
    /**
     * praiseNum and realPraiseNum are kept as two separate counts. Neither is computed from the
     * other here, so each must be set on its own.
     */
    private int praiseNum;
    private int realPraiseNum;
    /**
     * Kept as a string; nothing in this class checks its format or opens a connection.
     */
    private String socketServerUrl;
    /**
     * This has the same name and type as userNum in AllLiveListInfoBean, but the two beans are
     * filled separately.
     */
    private int userNum;
    /**
     * The list is returned by reference and may be null if it was never set.
     */
    private List<TabListBean> tabList;
    /**
     * The only module bean at page level. The nested model carries its own appModuleModel, which
     * is a separate reference of the same type.
     */
    private AppModuleInfoBean appModuleModel3;

    public AppModuleInfoBean getAppModuleModel3() {
        return appModuleModel3;
    }

    public void setAppModuleModel3(AppModuleInfoBean appModuleModel3) {
        this.appModuleModel3 = appModuleModel3;
    }


    public int getConnectTime() {
        return connectTime;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public int getIsShowMark() {
        return isShowMark;
    }

    public void setIsShowMark(int isShowMark) {
        this.isShowMark = isShowMark;
    }

    public LiveOneInfomationModelBean getLiveOneInfomationModel() {
        return liveOneInfomationModel;
    }

    public void setLiveOneInfomationModel(LiveOneInfomationModelBean liveOneInfomationModel) {
        this.liveOneInfomationModel = liveOneInfomationModel;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getRealPraiseNum() {
        return realPraiseNum;
    }

    public void setRealPraiseNum(int realPraiseNum) {
        this.realPraiseNum = realPraiseNum;
    }

    public String getSocketServerUrl() {
        return socketServerUrl;
    }

    public void setSocketServerUrl(String socketServerUrl) {
        this.socketServerUrl = socketServerUrl;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public List<TabListBean> getTabList() {
        return tabList;
    }

    public void setTabList(List<TabListBean> tabList) {
        this.tabList = tabList;
    }

    /**
     * Details of one live session. The start time is stored twice, as the string liveStartTime and
     * as the long liveStartTimeLong. The two are never converted into each other here, so setting
     * one leaves the other stale.
     */
    public static class LiveOneInfomationModelBean {

        private int id;
        private String liveName;
        private int liveStatus;
        private String liveTimeString;
        private String liveStartTime;
        private String indexImageUrl;
        /**
         * receiveStreamAddress, pushStreamAddress and audioStreamAddress are separate strings, and
         * setting one does not fill the others.
         */
        private String receiveStreamAddress;
        /**
         * Spelled playBackUrl here but playbackUrl in AllLiveListInfoBean, so code that moves
         * values between the two beans must map the names by hand.
         */
        private String playBackUrl;
        private String pushStreamAddress;
        /**
         * Kept apart from receiveStreamAddress, as in AllLiveListInfoBean; nothing here derives
         * one from the other.
         */
        private String receiveStreamAddressIdentification;
        private String audioStreamAddress;
        /**
         * mgUrl and notMgUrl are two URL strings stored side by side, and no method here chooses
         * between them.
         */
        private String mgUrl;
        private String notMgUrl;
        /**
         * showStatus, refreshStatus and clickStatus are int codes with no constants and no checks
         * in this class.
         */
        private int showStatus;
        private int refreshStatus;
        /**
         * The getter and setter keep the spelling shareTittle, so renaming the field alone would
         * leave callers of those methods unchanged.
         */
        private String shareTittle;
        private String shareContent;
        private String shareImg;
        private String copywriting;
        private int clickStatus;
        /**
         * The long form of the start time, as opposed to the string liveStartTime above.
         */
        private long liveStartTimeLong;
        /**
         * An unset value stays 0, which under the codes beside it means no permission.
         */
        private int authFlag;//权限控制标识  1有权限  0无权限
        /**
         * A separate reference from the page-level appModuleModel3, even though both have the same
         * type.
         */
        private AppModuleInfoBean appModuleModel;
        //此时时间和课程开始时间的时间差(毫秒)
        private long timeDifference;
        private long playMgTime;//播放的时间

        // 回放状态  1 有回放  0 没有回放
        private int lookBackStatus;

        /**
         * Returned by reference, and null if it was never set.
         */
        private List<ImageAppModule> imageList;
        /**
         * An int, matching forecastTime in AllLiveListInfoBean.
         */
        private int forecastTime;

        public int getForecastTime() {
            return forecastTime;
        }

        public void setForecastTime(int forecastTime) {
            this.forecastTime = forecastTime;
        }

        public List<ImageAppModule> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageAppModule> imageList) {
            this.imageList = imageList;
        }

        public long getPlayMgTime() {
            return playMgTime;
        }

        public void setPlayMgTime(long playMgTime) {
            this.playMgTime = playMgTime;
        }

        public int getLookBackStatus() {
            return lookBackStatus;
        }

        public void setLookBackStatus(int lookBackStatus) {
            this.lookBackStatus = lookBackStatus;
        }

        public int getAuthFlag() {
            return authFlag;
        }

        public void setAuthFlag(int authFlag) {
            this.authFlag = authFlag;
        }

        public AppModuleInfoBean getAppModuleModel() {
            return appModuleModel;
        }

        public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
            this.appModuleModel = appModuleModel;
        }

        public long getLiveStartTimeLong() {
            return liveStartTimeLong;
        }

        public void setLiveStartTimeLong(long liveStartTimeLong) {
            this.liveStartTimeLong = liveStartTimeLong;
        }

        public long getTimeDifference() {
            return timeDifference;
        }

        public void setTimeDifference(long timeDifference) {
            this.timeDifference = timeDifference;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLiveTimeString() {
            return liveTimeString;
        }

        public void setLiveTimeString(String liveTimeString) {
            this.liveTimeString = liveTimeString;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public String getIndexImageUrl() {
            return indexImageUrl;
        }

        public void setIndexImageUrl(String indexImageUrl) {
            this.indexImageUrl = indexImageUrl;
        }

        public String getReceiveStreamAddress() {
            return receiveStreamAddress;
        }

        public void setReceiveStreamAddress(String receiveStreamAddress) {
            this.receiveStreamAddress = receiveStreamAddress;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public void setPlayBackUrl(String playBackUrl) {
            this.playBackUrl = playBackUrl;
        }

        public String getPushStreamAddress() {
            return pushStreamAddress;
        }

        public void setPushStreamAddress(String pushStreamAddress) {
            this.pushStreamAddress = pushStreamAddress;
        }

        public String getReceiveStreamAddressIdentification() {
            return receiveStreamAddressIdentification;
        }

        public void setReceiveStreamAddressIdentification(String receiveStreamAddressIdentification) {
            this.receiveStreamAddressIdentification = receiveStreamAddressIdentification;
        }

        public String getAudioStreamAddress() {
            return audioStreamAddress;
        }

        public void setAudioStreamAddress(String audioStreamAddress) {
            this.audioStreamAddress = audioStreamAddress;
        }

        public String getMgUrl() {
            return mgUrl;
        }

        public void setMgUrl(String mgUrl) {
            this.mgUrl = mgUrl;
        }

        public String getNotMgUrl() {
            return notMgUrl;
        }

        public void setNotMgUrl(String notMgUrl) {
            this.notMgUrl = notMgUrl;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getRefreshStatus() {
            return refreshStatus;
        }

        public void setRefreshStatus(int refreshStatus) {
            this.refreshStatus = refreshStatus;
        }

        public String getShareTittle() {
            return shareTittle;
        }

        public void setShareTittle(String shareTittle) {
            this.shareTittle = shareTittle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public int getClickStatus() {
            return clickStatus;
        }

        public void setClickStatus(int clickStatus) {
            this.clickStatus = clickStatus;
        }
    }

    /**
     * One tab on the page, made up of an id, a name and an int type. tabList keeps these in the
     * order they were set, and this class imposes no other ordering.
     */
    public static class TabListBean {

        private int id;
        private String name;
        private int type;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


}
