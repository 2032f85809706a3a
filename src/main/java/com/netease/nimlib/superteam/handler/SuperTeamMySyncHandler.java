/*
 * Handles a sync of the current account's own super-team member entries. Each message payload
 * becomes a SuperTeamMember, a non-empty list is saved to the store in one batch, and the response
 * timetag is stored as the my-team sync time. A failed response returns before the time is stored,
 * while an empty successful one still advances it.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.core.SdkPrefs;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.core.response.sync.NotifyResponseBase;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.net.protocol.pack.Property;
import com.netease.nimlib.superteam.SuperTeamMember;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.response.NotifyResponse;

import java.util.ArrayList;
import java.util.List;

public final class SuperTeamMySyncHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (!response.isSuccess()) {
            return;
        }

        // The response is cast to NotifyResponse but held as NotifyResponseBase, which supplies
        // getTimetag and getMessages.
        NotifyResponseBase notifyResponse = (NotifyResponse) response;
        long timetag = notifyResponse.getTimetag();
        List<SuperTeamMember> list = new ArrayList<>();
        for (Property proto : notifyResponse.getMessages()) {
            SuperTeamMember member = SuperTeamMember.fromProto(proto);
            list.add(member);
        }

        Logger2.debug("ui", "sync my super team member size=" + list.size() + ", response timetag=" + timetag);
        if (list.size() > 0) {
            SuperTeamStore.saveMembers(list, SuperTeamObserverUtil.TAG);
        }
        SdkPrefs.setMyTeamSyncTime(timetag);
    }
}
