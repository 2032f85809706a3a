// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: applies a change this account made to a super team.
package com.netease.nimlib.superteam;

import com.netease.nimlib.support.protocol.model.ProtoMessage;

public class SuperTeamChangeHandler {
    /** The team is no longer this account's. */
    public static void onTeamLeft(String teamId, String tag, boolean first, boolean second) {
        SuperTeamStore.updateTeamState(teamId, tag, first, second);
    }

    public static void onTeamUpdated(ProtoMessage params, String tag) {
    }
}
