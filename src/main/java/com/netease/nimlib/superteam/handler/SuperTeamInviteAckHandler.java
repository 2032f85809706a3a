/*
 * On a successful invite acknowledgement, builds a team from the returned team info and marks the
 * current account as owner, with type 1 and the my-team mark set. It then dispatches a member info
 * request for the new team and saves the team to the store. Failed responses are ignored.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.core.RequestDispatcher;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.superteam.SuperTeam;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.request.TeamInfoRequest;

public final class SuperTeamInviteAckHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (response.isSuccess()) {
            SuperTeam team = SuperTeam.fromProto(((com.netease.nimlib.superteam.response.BaseResponse) response).getTeamInfo());
            team.setOwner(AccountHolder.getAccountId());
            team.setType(1);
            team.setMyTeam(1);
            TeamInfoRequest request = new TeamInfoRequest();
            String teamId = team.getId();
            request.setTeamId(teamId);
            // The invite notice path in the notify handler passes the stored member sync time, but
            // this request passes 0.
            request.setTimestamp(0L);
            RequestDispatcher.getInstance().dispatch(request);
            SuperTeamStore.saveTeam(team, SuperTeamObserverUtil.TAG);
        }
    }
}
