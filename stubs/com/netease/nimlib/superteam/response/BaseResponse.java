// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a super team response whose body is the team's info.
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

public abstract class BaseResponse extends com.netease.nimlib.biz.response.BaseResponse {
    protected ProtoMessage teamInfo;

    public ProtoMessage getTeamInfo() { return teamInfo; }

    @Override
    public Unpacker unpackBody(Unpacker unpacker) throws Exception {
        teamInfo = PackHelper.unpackMessage(unpacker);
        return null;
    }
}
