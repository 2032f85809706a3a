// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a team member looked up in the team store (TeamServiceImpl).
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMemberCache {
    public static TeamMember getTeamMember(String teamId, String account) {
        return TeamServiceImpl.get().queryTeamMemberBlock(teamId, account);
    }
}
