// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a super team built from a protocol message (tag 1: the team id) or from team info JSON (key "1", the same tag).
package com.netease.nimlib.superteam;

import com.netease.nimlib.net.protocol.pack.Property;

import org.json.JSONObject;

public class SuperTeam extends SuperTeamImpl {
    public static SuperTeam fromProto(Property proto) {
        SuperTeam team = new SuperTeam();
        if (proto != null) team.id = proto.getString(1);
        return team;
    }

    public static SuperTeam fromJson(JSONObject json) {
        SuperTeam team = new SuperTeam();
        if (json != null) team.id = json.optString("1", null);
        return team;
    }
}
