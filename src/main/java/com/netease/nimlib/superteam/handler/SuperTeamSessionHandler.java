/*
 * Handles two response types. For type 6 it applies the original TeamCommandRequest's command to
 * the stored team; for type 5 it reads the team id from the TeamMembersRequest. On success, either
 * path then updates the team's cached sync time from the response timestamp. The caller is
 * notified last: type 5 gets the member id list, and type 6 gets no payload.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.request.team.BaseTeamCommand;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.request.TeamCommandRequest;
import com.netease.nimlib.superteam.request.TeamMembersRequest;
import com.netease.nimlib.superteam.response.MemberIdsResponse;

public final class SuperTeamSessionHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (response.isSuccess()) {
            String teamId = null;
            long timestamp;
            // type 6 answers a team command, type 5 a member ids query
            if (response.getType() == 6) {
                BaseTeamCommand request = (TeamCommandRequest) findRequest(response);
                teamId = request.getTeamId();
                SuperTeamStore.updateTeamCommand(teamId, request.getCommand(), SuperTeamObserverUtil.TAG);
            } else if (response.getType() == 5) {
                TeamMembersRequest request = (TeamMembersRequest) findRequest(response);
                teamId = request.getTeamId();
            }
            // Both branches read the timestamp through MemberIdsResponse.
            MemberIdsResponse idsResponse = (MemberIdsResponse) response;
            timestamp = idsResponse.getTimestamp();
            SuperTeamMemberCache.updateSyncTime(teamId, timestamp);
        }
        // Notification also runs for failed responses; any type other than 5 or 6 gets no
        // notification here.
        if (response.getType() == 5) {
            // code 813 is reported as success
            if (response.getHeader().getCode() == 813) {
                // The header is changed in place, so anything that reads this response later also
                // sees 200.
                response.getHeader().setCode((short) 200);
            }
            notifyResult(response, ((MemberIdsResponse) response).getMemberIds());
        } else if (response.getType() == 6) {
            notifyResult(response, null);
        }
    }
}
