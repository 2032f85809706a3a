/*
 * Holds one integer SDK app id; the no-argument constructor leaves it at 0 until the setter runs.
 */
package com.solsalor.live.data;

public class AppId {

    private int sdkAppId;

    public AppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public AppId() {}
}
