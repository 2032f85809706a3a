/*
 * Carries one live id for the live-info lookup; it reads 0 until setLiveId is called.
 */
package com.torvoza.live.getLiveInfo;

import com.renladex.BaseRequestModel;

public class GetLiveInfoRequest extends BaseRequestModel {
    private int liveId;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
}
