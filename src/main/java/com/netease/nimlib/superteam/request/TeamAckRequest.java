/*
 * Routes the inherited acknowledgement request body to service 21, command 2, and leaves packing
 * to the base class.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.common.BaseTeamAckRequest;

public final class TeamAckRequest extends BaseTeamAckRequest {

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 2;
    }
}
