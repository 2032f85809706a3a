/*
 * On success, removes the team named by the response's team id from the store; failed responses
 * change nothing.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.response.ErrorResponse;

public final class SuperTeamRemoveHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (response.isSuccess()) {
            ErrorResponse errorResponse = (ErrorResponse) response;
            SuperTeamStore.removeTeam(errorResponse.getTeamId(), SuperTeamObserverUtil.TAG);
        }
    }
}
