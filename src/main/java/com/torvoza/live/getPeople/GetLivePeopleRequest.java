/*
 * Holds the single integer live id that GetLivePeopleService reads through getLiveId when it
 * builds its call.
 */
package com.torvoza.live.getPeople;

import com.renladex.BaseRequestModel;

public class GetLivePeopleRequest extends BaseRequestModel {
    /**
     * Defaults to 0 until setLiveId is called.
     */
    private int liveId;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
}
