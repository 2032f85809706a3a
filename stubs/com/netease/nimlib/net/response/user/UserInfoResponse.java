// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the response to a UserInfoRequest: one protocol message per user.
package com.netease.nimlib.net.response.user;

import com.netease.nimlib.net.response.BaseResponse;
import com.netease.nimlib.support.proto.model.ProtoMessage;

import java.util.List;

public class UserInfoResponse extends BaseResponse {
    private final List<ProtoMessage> userInfos;

    public UserInfoResponse(int resultCode, List<ProtoMessage> userInfos) {
        super(resultCode);
        this.userInfos = userInfos;
    }

    public List<ProtoMessage> getUserInfos() { return userInfos; }
}
