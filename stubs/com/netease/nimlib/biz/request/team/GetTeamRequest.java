// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request for one team's info.
package com.netease.nimlib.biz.request.team;

public interface GetTeamRequest {
    void setTeamId(String teamId);
}
