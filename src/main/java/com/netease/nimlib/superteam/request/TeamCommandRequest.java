/*
 * Routes the inherited team command request body to service 21, command 6, and leaves the body
 * layout to the base class.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.team.BaseTeamCommandRequest;

public final class TeamCommandRequest extends BaseTeamCommandRequest {

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 6;
    }
}
