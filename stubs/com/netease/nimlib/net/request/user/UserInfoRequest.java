// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the request for the user infos of a list of accounts.
package com.netease.nimlib.net.request.user;

import com.netease.nimlib.net.request.BaseRequest;

import java.util.List;

public class UserInfoRequest extends BaseRequest {
    private final List<String> accounts;

    public UserInfoRequest(List<String> accounts) { this.accounts = accounts; }
}
