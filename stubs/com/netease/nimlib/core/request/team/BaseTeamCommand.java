// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a team command request: the team id and the command's properties.
package com.netease.nimlib.core.request.team;

import com.netease.nimlib.support.protocol.model.ProtoMessage;

public interface BaseTeamCommand {
    String getTeamId();

    ProtoMessage getCommand();
}
