// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a pushed team change.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseTeamPushResponse extends BaseResponse {
    protected ProtoMessage team;

    public ProtoMessage getTeam() { return team; }

    @Override
    public Unpacker unpackBody(Unpacker u) { team = PackHelper.unpackMessage(u); return null; }
}
