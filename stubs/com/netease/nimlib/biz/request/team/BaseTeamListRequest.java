// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: base of the team "TeamList" requests: the team id and its properties as a tag/value message.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.Packer;

public abstract class BaseTeamListRequest extends BaseRequest implements GetTeamRequest {
    protected String teamId;
    protected ProtoMessage properties = new ProtoMessage();

    public void setTeamId(String teamId) { this.teamId = teamId; }

    public ProtoMessage getProperties() { return properties; }

    @Override
    public Packer packRequest() { return new Packer().putString(teamId).putMessage(properties); }
}
