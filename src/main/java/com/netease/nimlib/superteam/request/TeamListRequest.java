/*
 * Routes the inherited team list request body to service 21, command 9; TeamListResponse is bound
 * to that same pair.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.team.BaseTeamListRequest;

public final class TeamListRequest extends BaseTeamListRequest {

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 9;
    }
}
