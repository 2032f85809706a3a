// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: what answers a super team request with the team's info.
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.net.protocol.pack.Property;

public interface BaseRequest {
    Property getTeamInfo();
}
