/*
 * Applies a successful super-team list sync response to the local cache and store, then records
 * the response timestamp as the team sync time. When the response flag is set, the member cache is
 * cleared and every payload is collected as a team. Otherwise each payload is either marked
 * through updateTeamState or collected. Collected teams are saved to the cache in one batch and
 * announced through NotifyCenter. A failed response returns before anything changes, including the
 * stored sync time.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.SdkPrefs;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.event.NotifyCenter;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.net.protocol.pack.Property;
import com.netease.nimlib.superteam.SuperTeam;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.response.PayloadListResponse;

import java.util.ArrayList;
import java.util.List;

public final class SuperTeamInfoSyncHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (!response.isSuccess()) {
            return;
        }
        PayloadListResponse listResponse = (PayloadListResponse) response;
        List<SuperTeam> teams = new ArrayList<>();
        // With the flag set, the cache is cleared before the new payloads are read, so cached
        // entries absent from this response are gone afterwards.
        if (listResponse.isFlag()) {
            SuperTeamMemberCache.clearAll();
            for (Property proto : listResponse.getPayloads()) {
                SuperTeam team = SuperTeam.fromProto(proto);
                teams.add(team);
            }
        } else {
            for (Property proto : listResponse.getPayloads()) {
                boolean dismiss = proto.getInt(8) == 0;
                boolean alive = proto.getInt(13) != 0;
                // A payload whose field 8 reads 0 or whose field 13 reads 0 is not collected. It
                // is saved as a new team only when the cache lacks it, so updateTeamState then has
                // a team to mark. Example: fields 8 = 1 and 13 = 0 take this branch.
                if (dismiss || !alive) {
                    String teamId = proto.getString(1);
                    if (SuperTeamMemberCache.getTeam(teamId) == null) {
                        SuperTeam team = SuperTeam.fromProto(proto);
                        SuperTeamStore.saveTeam(team, SuperTeamObserverUtil.TAG);
                    }
                    SuperTeamStore.updateTeamState(teamId, SuperTeamObserverUtil.TAG, true, true);
                } else {
                    SuperTeam team = SuperTeam.fromProto(proto);
                    teams.add(team);
                }
            }
        }

        // With an empty collection, neither the save nor the notification runs, but the sync time
        // below still advances.
        if (teams.size() > 0) {
            SuperTeamMemberCache.saveTeams(teams);
            Logger2.warn("save team info and size is " + teams.size());
        }
        if (teams.size() > 0) {
            NotifyCenter.notifyTeamsUpdated(teams, SuperTeamObserverUtil.TAG);
        }

        // The sync time is set last, after the cache and listeners have been updated, and it runs
        // even when no team was collected.
        SdkPrefs.setTeamSyncTime(listResponse.getTimestamp());
    }
}
