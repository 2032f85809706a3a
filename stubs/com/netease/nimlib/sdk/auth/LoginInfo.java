// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): account + token of an IM login.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account, token, appKey;

    public LoginInfo(String account, String token) { this(account, token, null); }

    public LoginInfo(String account, String token, String appKey) { this.account = account; this.token = token; this.appKey = appKey; }

    public String getAccount() { return account; }
    public String getToken() { return token; }
    public String getAppKey() { return appKey; }
    public boolean valid() { return account != null && !account.isEmpty() && token != null && !token.isEmpty(); }
}
