/*
 * Request model for the share link, adding two integers, eduComId and platform, to what
 * BaseRequestModel holds; both stay 0 until their setters run.
 */
package com.torvoza.getShareUrl;

import com.renladex.BaseRequestModel;

public class GetShareUrlRequest extends BaseRequestModel {
    private int eduComId;
    private int platform;

    public int getEduComId() {
        return eduComId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setEduComId(int eduComId) {
        this.eduComId = eduComId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
