// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a provider that caches its STS token until five minutes before it expires.
package com.alibaba.sdk.android.oss.common.auth;

import com.alibaba.sdk.android.oss.ClientException;

public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {
    private volatile OSSFederationToken cached;

    @Override
    public synchronized OSSFederationToken getFederationToken() throws ClientException {
        if (cached == null || cached.getExpiration() * 1000 - System.currentTimeMillis() < 5 * 60 * 1000) cached = getValidFederationToken();
        return cached;
    }

    public abstract OSSFederationToken getValidFederationToken() throws ClientException;
}
