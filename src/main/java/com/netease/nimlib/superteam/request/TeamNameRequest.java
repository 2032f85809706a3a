/*
 * Routes the inherited name request body to service 21, command 8, and exposes a name held in this
 * class; TimestampOnlyResponse binds that same pair.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.team.BaseTeamNameRequest;

public final class TeamNameRequest extends BaseTeamNameRequest {

    private String name;

    public final String getName() {
        return this.name;
    }

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 8;
    }
}
