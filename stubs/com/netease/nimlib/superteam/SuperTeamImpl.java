// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a super team's stored fields.
package com.netease.nimlib.superteam;

public class SuperTeamImpl implements com.netease.nimlib.sdk.superteam.SuperTeam, SuperTeamEntity {
    protected String id, name, owner;
    protected int type, myTeam, memberCount;
    protected long updateTime, notifyBits;

    public String getId() { return id; }

    public void setName(String name) { this.name = name; }

    public void setOwner(String owner) { this.owner = owner; }

    public void setType(int type) { this.type = type; }

    public void setMyTeam(int myTeam) { this.myTeam = myTeam; }

    public boolean isMyTeam() { return myTeam == 1; }

    public int getMemberCount() { return memberCount; }

    public void setMemberCount(int memberCount) { this.memberCount = memberCount; }

    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }

    public long getNotifyBits() { return notifyBits; }
}
