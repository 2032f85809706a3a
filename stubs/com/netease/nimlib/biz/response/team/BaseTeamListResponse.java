// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the teams of the account and the sync time.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseTeamListResponse extends BaseResponse {
    protected List<ProtoMessage> teams;
    protected long timestamp;

    public List<ProtoMessage> getTeams() { return teams; }
    public long getTimestamp() { return timestamp; }

    @Override
    public Unpacker unpackBody(Unpacker u) { teams = PackHelper.unpackMessageList(u); timestamp = u.getLong(); return null; }
}
