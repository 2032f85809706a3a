/*
 * Saves to the store the team carried by a successful response, rebuilt from its team info. If the
 * cache already holds that team with the my-team mark set, the mark is copied onto the rebuilt
 * copy so the saved team keeps it. Failed responses are ignored.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.superteam.SuperTeam;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;

public final class SuperTeamMyTeamHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (response.isSuccess()) {
            com.netease.nimlib.superteam.response.BaseResponse baseResponse = (com.netease.nimlib.superteam.response.BaseResponse) response;
            SuperTeam team = SuperTeam.fromProto(baseResponse.getTeamInfo());
            SuperTeam cacheTeam = SuperTeamMemberCache.getTeam(team.getId());
            if (cacheTeam != null && cacheTeam.isMyTeam()) {
                team.setMyTeam(1);
            }
            SuperTeamStore.saveTeam(team, SuperTeamObserverUtil.TAG);
        }
    }
}
