/*
 * Single-field request model holding the third-party app id as a string, with plain accessors.
 */
package com.torvoza.checkAppId;

/**
 * Request of GET checkAppId: the third-party app id whose nonce is asked for.
 */
public class checkAppIdRequest {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
