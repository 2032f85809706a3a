// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: base of the team "TeamCommand" requests: the team id and its properties as a tag/value message.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.Packer;

public abstract class BaseTeamCommandRequest extends BaseRequest implements com.netease.nimlib.core.request.team.BaseTeamCommand {
    protected String teamId;
    protected ProtoMessage properties = new ProtoMessage();

    protected java.util.List<String> accounts;

    public void setTeamId(String teamId) { this.teamId = teamId; }

    @Override
    public String getTeamId() { return teamId; }

    @Override
    public ProtoMessage getCommand() { return properties; }

    public void setAccounts(java.util.List<String> accounts) { this.accounts = accounts; }

    public ProtoMessage getProperties() { return properties; }

    @Override
    public Packer packRequest() { return new Packer().putString(teamId).putMessage(properties); }
}
