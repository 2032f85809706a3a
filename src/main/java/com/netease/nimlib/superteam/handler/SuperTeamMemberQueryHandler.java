/*
 * Records a team's member sync time after a successful member query. The team id comes from the
 * originating TeamInfoRequest found through findRequest, and the timestamp comes from the
 * response.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.SdkPrefs;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.superteam.request.TeamInfoRequest;
import com.netease.nimlib.superteam.response.TimestampResponse;

public final class SuperTeamMemberQueryHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (!response.isSuccess()) {
            return;
        }
        TimestampResponse timestampResponse = (TimestampResponse) response;
        TeamInfoRequest request = (TeamInfoRequest) findRequest(response);
        // Without the request there is no team id to key the time by, so the stored value is left
        // unchanged.
        if(request == null){
            return;
        }
        String teamId = request.getTeamId();
        long timestamp = timestampResponse.getTimestamp();
        SdkPrefs.setTeamMemberSyncTime(teamId, timestamp);
        Logger2.info("GET_SUPER_TEAM_MEMBER", "time = " + timestamp);
    }
}
