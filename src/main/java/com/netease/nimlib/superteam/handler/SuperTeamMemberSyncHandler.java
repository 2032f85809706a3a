/*
 * Applies a super-team member sync response for the one team whose id the response title carries.
 * In full mode every entry is collected for the cache, and the current account's own entry is also
 * written through updateMember. Cached members missing from the entries are marked status 0 and
 * passed to replaceMembers as removed. In incremental mode, entries whose status is not 1 are
 * removed and the rest are saved. Both modes notify removals, store the response timestamp as the
 * team's member sync time, and request user info for accounts FriendManager reports as strangers.
 */
package com.netease.nimlib.superteam.handler;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.core.SdkPrefs;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.event.NotifyCenter;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.net.protocol.pack.Property;
import com.netease.nimlib.superteam.SuperTeamMember;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.response.TeamInfoResponse;
import com.netease.nimlib.friend.FriendManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SuperTeamMemberSyncHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (!response.isSuccess()) {
            return;
        }

        TeamInfoResponse tResponse = (TeamInfoResponse) response;
        String teamId = tResponse.getTitle();
        List<SuperTeamMember> updateList = new ArrayList<>();
        List<SuperTeamMember> removeList = new ArrayList<>();
        List<String> strangers = new ArrayList<>();
        if (tResponse.isEnabled()) {
            // 全量
            Set<String> accounts = new HashSet<>();
            for (Property proto : tResponse.getEntries()) {
                SuperTeamMember member = SuperTeamMember.fromProto(proto);
                updateList.add(member);
                accounts.add(member.getAccount());

                // Only the signed-in account's entry is written through updateMember here. All
                // entries reach the cache together later, in replaceMembers.
                if (member.getAccount().equals(AccountHolder.getAccountId())) {
                    SuperTeamStore.updateMember(member, SuperTeamObserverUtil.TAG);
                }
                if (FriendManager.isStranger(member.getAccount())) {
                    strangers.add(member.getAccount());
                }
            }
            // 失效列表
            List<SuperTeamMember> members = SuperTeamMemberCache.getAllMembers(teamId);
            // Example: the cache holds a, b and c, and the entries list a and c. Then b gets
            // status 0 and goes into removeList, while a and c are passed as updates.
            for (SuperTeamMember member : members) {
                String account = member.getAccount();
                if (!accounts.contains(account)) {
                    member.setStatus(0); // 账号已不在群状态
                    removeList.add(member);
                }
            }
            // Cache replacement runs before the update notice, so listeners read the new member
            // set.
            SuperTeamMemberCache.replaceMembers(teamId, updateList, removeList);
            // 通知
            NotifyCenter.notifyMembersUpdated(updateList, SuperTeamObserverUtil.TAG);
        } else {
            // 增量同步
            for (Property proto : tResponse.getEntries()) {
                SuperTeamMember member = SuperTeamMember.fromProto(proto);
                // Any status other than 1, such as 0 or 2, removes the member from the cache right
                // away and queues it for the removal notice.
                if (member.getStatus() != 1) {
                    SuperTeamMemberCache.removeMember(teamId, member.getAccount());
                    removeList.add(member);
                } else {
                    // Only kept members get the team id set before saving; removed ones keep
                    // whatever fromProto produced.
                    member.setTeamId(teamId);
                    updateList.add(member);
                    if (FriendManager.isStranger(member.getAccount())) {
                        strangers.add(member.getAccount());
                    }
                }
            }
            // An incremental response with no kept entries skips the store save, but it still
            // advances the sync time below.
            if (updateList.size() > 0) {
                SuperTeamStore.saveMembers(updateList, SuperTeamObserverUtil.TAG);
            }
        }
        // Runs in both modes, including when removeList is empty.
        NotifyCenter.notifyMembersRemoved(removeList, SuperTeamObserverUtil.TAG);
        // 保存已同步的时间戳
        SdkPrefs.setTeamMemberSyncTime(teamId, tResponse.getTimestamp());
        // Stranger accounts from either mode are looked up in a single request, after the sync
        // time has been stored.
        if (!strangers.isEmpty()) {
            FriendManager.requestUserInfos(strangers);
        }
        Logger2.info(
            "SYNC_SUPER_TEAM_MEMBER",
                "refresh =  " + tResponse.isEnabled()
                        + ", tid = " + teamId
                        + " , member size = " + updateList.size()
                        + " , time = " + tResponse.getTimestamp());
    }
}
