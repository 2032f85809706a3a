package com.torvoza.checkAppId;

/**
 * Data of the checkAppId response: the nonce that is appended to the third-party page url.
 */
public class dataMap {
    private String nonceStr;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }
}
