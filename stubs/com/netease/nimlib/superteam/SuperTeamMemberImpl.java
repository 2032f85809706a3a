// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a super team member's stored fields (a member is in the team while its status is 1).
package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public class SuperTeamMemberImpl implements com.netease.nimlib.sdk.superteam.SuperTeamMember {
    protected String teamId, account, teamNick, inviter;
    protected TeamMemberType type = TeamMemberType.Normal;
    protected int status = 1;
    protected long time;
    protected boolean muted;

    public String getAccount() { return account; }

    public void setAccount(String account) { this.account = account; }

    public void setTeamId(String teamId) { this.teamId = teamId; }

    @Override
    public String getTeamNick() { return teamNick; }

    public void setType(TeamMemberType type) { this.type = type; }

    public int getStatus() { return status; }

    public void setStatus(int status) { this.status = status; }

    public void setTime(long time) { this.time = time; }

    public void setInviter(String inviter) { this.inviter = inviter; }

    public void setMuted(boolean muted) { this.muted = muted; }
}
