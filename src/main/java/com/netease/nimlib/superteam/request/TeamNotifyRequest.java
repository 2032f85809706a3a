/*
 * Routes the inherited team notify request body to service 21, command 7, and leaves packing to
 * the base class.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.team.BaseTeamNotifyRequest;

public final class TeamNotifyRequest extends BaseTeamNotifyRequest {

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 7;
    }
}
