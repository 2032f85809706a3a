// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request to leave a team.
package com.netease.nimlib.biz.request.team;

public interface LeaveTeamRequest {
    void setTeamId(String teamId);
}
