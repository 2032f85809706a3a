// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a super team member built from a protocol message (tags as the member update requests write them: 1 team id, 3 account, 5 nick).
package com.netease.nimlib.superteam;

import com.netease.nimlib.net.protocol.pack.Property;

public class SuperTeamMember extends SuperTeamMemberImpl {
    public static SuperTeamMember fromProto(Property proto) {
        SuperTeamMember member = new SuperTeamMember();
        if (proto != null) {
            member.teamId = proto.getString(1);
            member.account = proto.getString(3);
            member.teamNick = proto.getString(5);
        }
        return member;
    }
}
