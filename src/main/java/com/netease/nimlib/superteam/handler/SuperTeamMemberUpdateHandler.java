/*
 * After a successful rename request, writes the name and team id from the original TeamNameRequest
 * into the store. The caller is notified with a null payload in every case: success, failure, or a
 * request that cannot be found.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.request.TeamNameRequest;

public final class SuperTeamMemberUpdateHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (response.isSuccess()) {
            TeamNameRequest request = (TeamNameRequest) findRequest(response);
            if (request != null) {
                SuperTeamStore.updateTeamName(request.getName(), request.getTeamId(), SuperTeamObserverUtil.TAG);
            }
        }
        notifyResult(response, null);
    }
}
