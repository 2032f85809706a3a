// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a member of a super team.
package com.netease.nimlib.sdk.superteam;

import java.io.Serializable;

public interface SuperTeamMember extends Serializable {
    String getTeamNick();
}
