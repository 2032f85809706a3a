/*
 * Routes the inherited team info request body to service 21, command 13; TimestampResponse in this
 * package is bound to the same pair.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.team.BaseTeamInfoRequest;

public final class TeamInfoRequest extends BaseTeamInfoRequest {

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 13;
    }
}
