// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request that syncs a team's members from a timetag.
package com.netease.nimlib.biz.request.team;

public interface TeamMemberSyncRequest {
    void setTeamId(String teamId);

    void setTimetag(long timetag);
}
