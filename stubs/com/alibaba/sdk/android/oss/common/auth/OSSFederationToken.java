// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): an STS token (temporary key pair and security token).
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String tempAk, tempSk, securityToken;
    private final long expiration;

    public OSSFederationToken(String tempAK, String tempSK, String securityToken, long expiration) {
        tempAk = tempAK;
        tempSk = tempSK;
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getTempAK() { return tempAk; }
    public String getTempSK() { return tempSk; }
    public String getSecurityToken() { return securityToken; }
    public long getExpiration() { return expiration; }
}
