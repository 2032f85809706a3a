// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: base of the team "TeamInfo" requests: the team id and its properties as a tag/value message.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.Packer;

public abstract class BaseTeamInfoRequest extends BaseRequest implements TeamMemberSyncRequest {
    protected String teamId;
    protected ProtoMessage properties = new ProtoMessage();

    protected long timetag;

    public void setTeamId(String teamId) { this.teamId = teamId; }

    public String getTeamId() { return teamId; }

    public void setTimestamp(long timestamp) { this.timetag = timestamp; }

    public void setTimetag(long timetag) { this.timetag = timetag; }

    public ProtoMessage getProperties() { return properties; }

    @Override
    public Packer packRequest() { return new Packer().putString(teamId).putMessage(properties); }
}
