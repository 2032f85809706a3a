/*
 * Handles one super-team notification response. It converts the carried message, saves it through
 * MessageStore, and applies each notification attachment to the cached and stored team and member
 * data. Member changes run first and are chosen by attachment class; team changes follow and are
 * chosen by attachment type. Afterwards it may post the messages to NotifyCenter and process batch
 * cleanup. When the current account was kicked or the team was dismissed, it registers a team
 * removal observer. A failed response, or a message that fails conversion, stops the handler
 * before anything is saved.
 */
package com.netease.nimlib.superteam.handler;

import android.text.TextUtils;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.core.RequestDispatcher;
import com.netease.nimlib.core.SdkPrefs;
import com.netease.nimlib.core.handler.BaseHandler;
import com.netease.nimlib.core.response.BaseResponse;
import com.netease.nimlib.core.response.team.ListResponseBase;
import com.netease.nimlib.event.NotifyCenter;
import com.netease.nimlib.log.core.impl.Logger2;
import com.netease.nimlib.message.IMMessage2;
import com.netease.nimlib.message.JsonUtils;
import com.netease.nimlib.message.MessageConverter;
import com.netease.nimlib.message.MessageStore;
import com.netease.nimlib.net.protocol.pack.Property;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.MuteMemberAttachment;
import com.netease.nimlib.superteam.SuperTeam;
import com.netease.nimlib.superteam.SuperTeamMember;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.superteam.SuperTeamStore;
import com.netease.nimlib.superteam.impl.SuperTeamObserverUtil;
import com.netease.nimlib.superteam.request.TeamInfoRequest;
import com.netease.nimlib.superteam.response.ListResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class SuperTeamNotifyHandler extends BaseHandler {
    @Override
    public final void handle(BaseResponse response) {
        if (!response.isSuccess()) {
            return;
        }
        ListResponseBase listResponse = (ListResponse) response;
        // The response holds a single message. It is put into a list because the loop and
        // JsonUtils.removeCache both work on lists.
        List<Property> protoMessages = new ArrayList<>();
        protoMessages.add(listResponse.getMessage());
        ArrayList<IMMessage2> list = new ArrayList<>();
        for (Property proto : protoMessages) {
            IMMessage2 message = MessageConverter.fromProto(proto);
            if (message == null) {
                Logger2.warn("TeamTalkNotifyHandler toMessage null");
            } else {
                list.add(message);
            }
        }
        boolean hasNotify = false;
        // When conversion returned null, nothing is saved, and no notification or observer step
        // runs.
        if (list.isEmpty()) {
            return;
        }
        // The flags computed from the list shape the batch. batch.messages is what gets saved and
        // later notified, and batch.cleanup is processed after the loop.
        int i = JsonUtils.computeFlags(list);
        JsonUtils.Batch batch = JsonUtils.buildBatch(list, i);
        MessageStore.saveMessages(batch.messages);
        JsonUtils.removeCache(protoMessages);
        for (IMMessage2 message : list) {
            // Only notification messages change team or member state; other message types are only
            // saved.
            if (message.getMsgType() == MsgTypeEnum.notification) {
                JsonUtils.process(message);
                String teamId = message.getSessionId();
                long time = message.getTime();
                // Each of the three member branches first moves the team's cached sync time to the
                // message time.
                if (message.getAttachment() instanceof LeaveTeamAttachment) {
                    SuperTeamMemberCache.updateSyncTime(message.getSessionId(), message.getTime());
                    // For a leave notice, the sender is the member removed.
                    SuperTeamStore.removeMember(message.getSessionId(), message.getFromAccount(), SuperTeamObserverUtil.TAG);
                } else if (message.getAttachment() instanceof MuteMemberAttachment) {
                    MuteMemberAttachment attachment = (MuteMemberAttachment) message.getAttachment();
                    SuperTeamMemberCache.updateSyncTime(message.getSessionId(), message.getTime());
                    String memberTag = SuperTeamObserverUtil.TAG;
                    ArrayList<String> accounts = attachment.getTargets();
                    boolean isMute = attachment.isMute();
                    // Mute flags are set in the cache first, so the members read back and
                    // announced already carry the new state.
                    SuperTeamMemberCache.setMuted(teamId, accounts, isMute);
                    List<SuperTeamMember> members = SuperTeamMemberCache.getMembersByAccounts(teamId, accounts);
                    NotifyCenter.notifyMembersUpdated(members, memberTag);
                } else if (message.getAttachment() instanceof MemberChangeAttachment) {
                    SuperTeamMemberCache.updateSyncTime(message.getSessionId(), message.getTime());
                    MemberChangeAttachment attachment = (MemberChangeAttachment) message.getAttachment();
                    // Types not listed here leave members unchanged; their team effects, if any,
                    // come from the second switch.
                    switch (attachment.getType()) {
                        case SUPER_TEAM_INVITE:
                            addInvitedMembers(teamId, time, attachment, message.getFromAccount());
                            break;
                        case SUPER_TEAM_KICK:
                            SuperTeamStore.removeMembers(teamId, attachment.getTargets(), SuperTeamObserverUtil.TAG);
                            break;
                        case SUPER_TEAM_CHANGE_OWNER:
                            // Owner change: the sender becomes Normal and the first target becomes
                            // Owner. The target list must be non-empty, or get(0) throws.
                            updateMemberType(teamId, message.getFromAccount(), TeamMemberType.Normal);
                            updateMemberType(teamId, attachment.getTargets().get(0), TeamMemberType.Owner);
                            break;
                        case SUPER_TEAM_ADD_MANAGER:
                            updateMembersType(teamId, attachment.getTargets(), TeamMemberType.Manager);
                            break;
                        case SUPER_TEAM_REMOVE_MANAGER:
                            updateMembersType(teamId, attachment.getTargets(), TeamMemberType.Normal);
                            break;
                    }
                }

                boolean hasSelf = false;
                // The same attachment is read again, this time as a NotificationAttachment, to
                // apply team changes. A null attachment skips this step.
                NotificationAttachment attach = (NotificationAttachment) message.getAttachment();
                if (attach != null) {
                    switch (attach.getType()) {
                        case SUPER_TEAM_INVITE:
                            saveTeamInfoFromNotify(message);
                            break;
                        case SUPER_TEAM_KICK:
                            // hasSelf is set only when the current account is among the kicked
                            // targets.
                            hasSelf = handleKickNotify(message);
                            break;
                        case SUPER_TEAM_DISMISS:
                            String tid = message.getSessionId();
                            String tag = SuperTeamObserverUtil.TAG;
                            // Dismissal marks the team state with the flags (true, false) and
                            // counts as affecting the current account without checking membership.
                            SuperTeamStore.updateTeamState(tid, tag, true, false);
                            hasSelf = true;
                            break;
                        case SUPER_TEAM_UPDATE_T_INFO:
                            updateTeamInfoFromNotify(message);
                            break;
                        case SUPER_TEAM_LEAVE:
                            SuperTeam team = SuperTeamMemberCache.getTeam(message.getSessionId());
                            if (team != null) {
                                // Example: a count of 10 becomes 9. The my-team mark is cleared
                                // only when the current account is the one leaving.
                                team.setMemberCount(team.getMemberCount() - 1);
                                team.setUpdateTime(message.getTime());
                                if (message.getFromAccount().equals(AccountHolder.getAccountId())) {
                                    team.setMyTeam(0);
                                }
                                SuperTeamStore.saveTeam(team, SuperTeamObserverUtil.TAG);
                            }
                            break;
                        case SUPER_TEAM_CHANGE_OWNER:
                            SuperTeam team2 = SuperTeamMemberCache.getTeam(message.getSessionId());
                            if (team2 != null && message.getAttachment() != null) {
                                MemberChangeAttachment attachment = (MemberChangeAttachment) message.getAttachment();
                                // The first target becomes owner, so here too the target list must
                                // be non-empty.
                                team2.setOwner(attachment.getTargets().get(0));
                                team2.setUpdateTime(message.getTime());
                                team2.setMyTeam(1);
                                SuperTeamStore.saveTeam(team2, SuperTeamObserverUtil.TAG);
                            }
                            break;
                    }
                }

                // One self-affecting notice is enough for hasNotify to stay true for the steps
                // after the loop.
                hasNotify |= hasSelf;
            }
        }

        if (batch.needsNotify()) {
            // The content passed with the notify message is the first non-empty field 6 string of
            // the raw protos.
            String content = findFirstNotifyText(protoMessages);
            NotifyCenter.notifyMessages(MessageConverter.createNotifyMessage((ArrayList) batch.messages, content));
        }
        if (batch.needsCleanup()) {
            JsonUtils.process(batch.cleanup);
        }
        if (hasNotify) {
            // The first message's session decides the team, since the response carries only one
            // message.
            IMMessage2 info = list.get(0);
            SuperTeam team = SuperTeamMemberCache.getTeam(info.getSessionId());
            SuperTeamObserverUtil.registerTeamRemoveObserver(team);
        }
    }

    /**
     * Returns the first non-empty field 6 string. If every value is empty, the last value read is
     * returned, and an empty list gives null. Example: values "", "x", "y" return "x".
     */
    private static String findFirstNotifyText(List<Property> msgs) {
        String content = null;
        for (Property msg : msgs) {
            content = msg.getString(6);
            if (!TextUtils.isEmpty(content)) {
                break;
            }
        }
        return content;
    }

    /**
     * When the current account is among the targets, marks the team state with (false, false) and
     * returns true without touching the count. Otherwise it lowers the cached member count by the
     * number of targets, so 20 members with 3 kicked gives 17, saves the team and returns false. A
     * team missing from the cache is not saved.
     */
    private static boolean handleKickNotify(IMMessage2 message) {
        String tid = message.getSessionId();
        MemberChangeAttachment attachment = (MemberChangeAttachment) message.getAttachment();
        boolean isSelf = false;
        for (String str : attachment.getTargets()) {
            if (str.equals(AccountHolder.getAccountId())) {
                isSelf = true;
                break;
            }
        }
        if (isSelf) {
            SuperTeamStore.updateTeamState(tid, SuperTeamObserverUtil.TAG, false, false);
            return true;
        }

        SuperTeam team = SuperTeamMemberCache.getTeam(tid);
        if (team != null) {
            team.setMemberCount(team.getMemberCount() - attachment.getTargets().size());
            team.setUpdateTime(message.getTime());
            SuperTeamStore.saveTeam(team, SuperTeamObserverUtil.TAG);
        }
        return false;
    }

    /**
     * Changes one cached member's type and saves it. An account missing from the cache is skipped
     * without any notice.
     */
    private static void updateMemberType(String teamId, String string, TeamMemberType memberType) {
        SuperTeamMember member = SuperTeamMemberCache.getMember(teamId, string);
        if (member != null) {
            member.setType(memberType);
            SuperTeamStore.saveMember(member, SuperTeamObserverUtil.TAG);
        }
    }

    /**
     * Accounts missing from the cache are skipped. The found members are saved in one call, even
     * when the list is empty, and a null account list returns early.
     */
    private static void updateMembersType(String teamId, List<String> strings, TeamMemberType memberType) {
        if (strings == null) {
            return;
        }
        List<SuperTeamMember> list = new ArrayList<>(strings.size());
        for (String account : strings) {
            SuperTeamMember member = SuperTeamMemberCache.getMember(teamId, account);
            if (member != null) {
                member.setType(memberType);
                list.add(member);
            }
        }
        SuperTeamStore.saveMembers(list, SuperTeamObserverUtil.TAG);
    }

    /**
     * Builds a fresh member for each target instead of reading the cache: Normal type, status 1,
     * the message time, and the sender as inviter. All of them are saved together. When the
     * current account is among the targets, a member info request is dispatched using the stored
     * member sync time for the team.
     */
    private static void addInvitedMembers(String teamId, long time, MemberChangeAttachment attachment, String operator) {
        List<SuperTeamMember> list = new ArrayList<>();
        for (String account : attachment.getTargets()) {
            SuperTeamMember member = new SuperTeamMember();
            member.setTeamId(teamId);
            member.setAccount(account);
            member.setType(TeamMemberType.Normal);
            member.setStatus(1);
            member.setTime(time);
            member.setInviter(operator);
            if (account.equals(AccountHolder.getAccountId())) {
                TeamInfoRequest request = new TeamInfoRequest();
                request.setTeamId(teamId);
                request.setTimestamp(SdkPrefs.getTeamMemberSyncTime(teamId));
                RequestDispatcher.getInstance().dispatch(request);
            }
            list.add(member);
        }
        SuperTeamStore.saveMembers(list, SuperTeamObserverUtil.TAG);
    }

    /**
     * Reads data.tinfo from the message JSON, converts it with parseTeamInfo, and saves a new team
     * marked as my team, with the message time as its update time. Any exception, such as a
     * missing key, is logged at info level, and a failure before saveTeam means nothing is saved.
     */
    private static void saveTeamInfoFromNotify(IMMessage2 message) {
        String output = message.getContentJson(false);
        try {
            JSONObject json = new JSONObject(output);
            JSONObject tinfo = json.getJSONObject("data").getJSONObject("tinfo");
            JSONObject info = SuperTeamStore.parseTeamInfo(tinfo);
            SuperTeam team = SuperTeam.fromJson(info);
            team.setMyTeam(1);
            team.setUpdateTime(message.getTime());
            SuperTeamStore.saveTeam(team, SuperTeamObserverUtil.TAG);
        } catch (Exception e) {
            Logger2.info("team", "save team info by notify error: " + e.getMessage());
        }
    }

    /**
     * Follows the same JSON path as saveTeamInfoFromNotify. Instead of saving a new team object,
     * it passes the parsed fields to updateTeamInfo for the team with the message's session id.
     */
    private static void updateTeamInfoFromNotify(IMMessage2 message) {
        String output = message.getContentJson(false);
        try {
            JSONObject json = new JSONObject(output);
            JSONObject tinfo = json.getJSONObject("data").getJSONObject("tinfo");
            String tid = message.getSessionId();
            JSONObject info = SuperTeamStore.parseTeamInfo(tinfo);
            SuperTeamStore.updateTeamInfo(tid, info, SuperTeamObserverUtil.TAG);
        } catch (Exception e) {
            Logger2.info("team", "update team info by notify error: " + e.getMessage());
        }
    }
}
