/*
 * The request body for reporting presence in a live room, made up of a live id and an onlineStatus
 * code from the values listed below.
 */
package com.torvoza.activity;

import com.renladex.BaseRequestModel;

/**
 * 当客户端正常关闭直播间时调用 或者定时调用
 */
public class OnLineRequest extends BaseRequestModel {

    /**
     * Unset, it stays 0.
     */
    private int liveId;
    // 1-客户端正常关闭直播间 2-定时调用
    private int onlineStatus;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
