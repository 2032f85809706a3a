/*
 * Serves super-team calls from the local SuperTeamMemberCache or by sending requests through
 * RequestDispatcher. Every asynchronous method returns null and reports its result on the
 * Completion taken from currentCompletion(). Member queries first call needsMemberSync. If the
 * stored timetag is stale, they send a sync request and read the cache only in its callback.
 * Member reads load account ids from super_tuser, fetch profiles for strangers and then answer
 * from the cache. Self-updates build an integer-keyed ProtoMessage, and sendUpdateRequest passes
 * it to SuperTeamChangeHandler on success.
 */
package com.netease.nimlib.superteam.impl;

import android.database.Cursor;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.SdkPrefs;
import com.netease.nimlib.biz.request.team.GetTeamRequest;
import com.netease.nimlib.biz.request.team.LeaveTeamRequest;
import com.netease.nimlib.biz.request.team.TeamMemberSyncRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.task.RequestCallback2;
import com.netease.nimlib.biz.task.RequestPolicy;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.util.SqlUtils;
import com.netease.nimlib.flag.TeamNotifyBits;
import com.netease.nimlib.invocation.AbstractService;
import com.netease.nimlib.invocation.Completion;
import com.netease.nimlib.log.core.common.NimLog;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamExtensionUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamUpdateModeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.session.IMMessage2;
import com.netease.nimlib.session.MessageSender;
import com.netease.nimlib.superteam.SuperTeamChangeHandler;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.superteam.SuperTeamMemberImpl;
import com.netease.nimlib.superteam.request.TeamAckRequest;
import com.netease.nimlib.superteam.request.TeamCommandRequest;
import com.netease.nimlib.superteam.request.TeamInfoRequest;
import com.netease.nimlib.superteam.request.TeamListRequest;
import com.netease.nimlib.superteam.request.TeamMembersRequest;
import com.netease.nimlib.superteam.request.TeamNameRequest;
import com.netease.nimlib.superteam.request.TeamNotifyRequest;
import com.netease.nimlib.superteam.request.TeamPayloadRequest;
import com.netease.nimlib.friend.FriendManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  超大群服务实现类
 */

public class SuperTeamServiceImpl extends AbstractService implements SuperTeamService {

    /**
     * Accepts at most 200 accounts. A null list or a larger one finishes with code 414 and sends
     * nothing. Otherwise the completion is handed to the request instead of being finished here.
     */
    @Override
    public InvocationFuture<List<String>> addMembers(final String teamId, List<String> accounts) {
        if (accounts != null && accounts.size() <= 200) {
            TeamMembersRequest request = new TeamMembersRequest();
            request.setTeamId(teamId);
            request.setMemberIds(accounts);
            request.setCompletion(currentCompletion());
            RequestDispatcher.getInstance().send(request);
            return null;
        } else {
            currentCompletion().setCode(414).finish();
            return null;
        }
    }

    /**
     * Starts from the team's current notify bits rather than from zero, and each enum value sets
     * mute and manager-only together. For example, Manager clears mute and sets manager-only. Any
     * other enum value leaves the bits as read but still sends them.
     */
    @Override
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum typeEnum) {
        long mlevel = SuperTeamMemberCache.getNotifyBits(teamId);
        if (typeEnum == TeamMessageNotifyTypeEnum.All) {
            mlevel = TeamNotifyBits.setManagerOnly(TeamNotifyBits.setMute(mlevel, false), false);
        } else if (typeEnum == TeamMessageNotifyTypeEnum.Manager) {
            mlevel = TeamNotifyBits.setManagerOnly(TeamNotifyBits.setMute(mlevel, false), true);
        } else if (typeEnum == TeamMessageNotifyTypeEnum.Mute) {
            mlevel = TeamNotifyBits.setManagerOnly(TeamNotifyBits.setMute(mlevel, true), false);
        }
        // Key 1 carries the team id and key 7 the new bits. On success the same message is passed
        // to SuperTeamChangeHandler.
        ProtoMessage params = new ProtoMessage();
        params.put(1, teamId);
        params.put(7, mlevel);
        return sendUpdateRequest(params);
    }

    /**
     * The completion is captured up front so the sync callback, which runs after this method
     * returns, still finishes this invocation.
     */
    @Override
    public InvocationFuture<List<SuperTeamMember>> queryMemberList(final String teamId) {
        final Completion completion = currentCompletion();
        if (needsMemberSync(teamId)) {
            TeamMemberSyncRequest teamInfoRequest = new TeamInfoRequest();
            teamInfoRequest.setTeamId(teamId);
            // The timetag sent is the same SdkPrefs value that needsMemberSync just compared with
            // member_tt.
            teamInfoRequest.setTimetag(SdkPrefs.getSuperTeamMemberTimetag(teamId));
            RequestCallback2 callback = new RequestCallback2(teamInfoRequest) {
                @Override
                public void onResponse(BaseResponse response) {
                    // The response code is not checked, so even a failed sync falls through to
                    // reading whatever the cache holds.
                    loadMemberAccounts(teamId,completion,false,0,0);
                }
            };
            RequestDispatcher.getInstance().execute(callback);
        } else {
            loadMemberAccounts(teamId,completion,false,0,0);
        }
        return null;
    }

    @Override
    public InvocationFuture<List<SuperTeamMember>> queryMemberListByPage(final String teamId,final int offset,final int limit) {
        final Completion completion = currentCompletion();
        // A limit of 0 or over 200 ends with 414 before any database read. For example, limit 250
        // returns at once and never syncs.
        if (limit == 0 || limit > 200) {
            currentCompletion().setCode(414).finish();
            return null;
        }
        if (needsMemberSync(teamId)) {
            TeamMemberSyncRequest teamInfoRequest = new TeamInfoRequest();
            teamInfoRequest.setTeamId(teamId);
            teamInfoRequest.setTimetag(SdkPrefs.getSuperTeamMemberTimetag(teamId));
            RequestCallback2 callback = new RequestCallback2(teamInfoRequest) {
                @Override
                public void onResponse(BaseResponse response) {
                    loadMemberAccounts(teamId,completion,true,offset,limit);
                }
            };
            RequestDispatcher.getInstance().execute(callback);
        } else {
            loadMemberAccounts(teamId,completion,true,offset,limit);
        }
        return null;
    }

    /**
     * A cache hit replies with code 200 at once. A miss delegates to searchTeam, which asks the
     * server and replies through the completion it captures.
     */
    @Override
    public InvocationFuture<SuperTeam> queryTeam(String teamId) {
        final Completion completion = currentCompletion();
        SuperTeamImpl team = SuperTeamMemberCache.getTeam(teamId);
        if (team == null) {
            searchTeam(teamId);
        } else {
            replyTeam(completion, 200, team);
        }
        return null;
    }

    /**
     * Reads the cache only, with no network call. It returns null when the team is not cached.
     */
    @Override
    public SuperTeam queryTeamBlock(String teamId) {
        return SuperTeamMemberCache.getTeam(teamId);
    }

    /**
     * Answers only from the cache, and no list is fetched from the server.
     */
    @Override
    public InvocationFuture<List<SuperTeam>> queryTeamList() {
        currentCompletion().setResult(SuperTeamMemberCache.getAllTeams()).finish();
        return null;
    }

    @Override
    public List<SuperTeam> queryTeamListBlock() {
        return SuperTeamMemberCache.getAllTeams();
    }

    /**
     * Looks teams up by id in the cache only, and the result list is built by
     * SuperTeamMemberCache.getTeamsByIds.
     */
    @Override
    public InvocationFuture<List<SuperTeam>> queryTeamListById(List<String> teamIds) {
        ArrayList<SuperTeam> teams = SuperTeamMemberCache.getTeamsByIds(teamIds);
        currentCompletion().setResult(teams).finish();
        return null;
    }

    @Override
    public List<SuperTeam> queryTeamListByIdBlock(List<String> teamIds) {
        return SuperTeamMemberCache.getTeamsByIds(teamIds);
    }

    /**
     * Uses the same sync-then-read sequence as queryMemberList, but replies with one member or
     * with code 404.
     */
    @Override
    public InvocationFuture<SuperTeamMember> queryTeamMember(final String teamId,final String account) {
        final Completion completion = currentCompletion();
        if (needsMemberSync(teamId)) {
            TeamMemberSyncRequest teamInfoRequest = new TeamInfoRequest();
            teamInfoRequest.setTeamId(teamId);
            teamInfoRequest.setTimetag(SdkPrefs.getSuperTeamMemberTimetag(teamId));
            RequestCallback2 callback = new RequestCallback2(teamInfoRequest) {
                @Override
                public void onResponse(BaseResponse response) {
                    replyTeamMember(teamId,account,completion);
                }
            };
            RequestDispatcher.getInstance().execute(callback);
        } else {
            replyTeamMember(teamId, account, completion);
        }
        return null;
    }

    @Override
    public SuperTeamMember queryTeamMemberBlock(String teamId, String account) {
        return SuperTeamMemberCache.getMember(teamId, account);
    }

    @Override
    public InvocationFuture<Void> quitTeam(final String teamId) {
        // The completion is captured outside the callback because the callback finishes it later
        // with the server's code.
        LeaveTeamRequest notify = new TeamNotifyRequest();
        notify.setTeamId(teamId);
        final Completion completion = currentCompletion();
        RequestCallback2 callback = new RequestCallback2(notify) {
            @Override
            public void onResponse(BaseResponse response) {
                // Rewrites an 804 reply to 200 before isSuccess is checked, so that reply is
                // handled like a successful leave, including the local cleanup.
                if (response.getResCode() == 804) {
                    response.getHeader().setResCode((short) 200);
                }
                if (response.isSuccess()) {
                    // Local team state is changed only on success. The completion finishes with
                    // the possibly rewritten code either way.
                    SuperTeamChangeHandler.onTeamLeft(teamId, SuperTeamObserverUtil.TAG, false, true);
                }
                completion.setCode(response.getResCode()).finish();
            }
        };
        RequestDispatcher.getInstance().execute(callback);
        return null;
    }

    /**
     * Wraps the single account in a list and reuses removeMembers. Unlike addMembers, no count
     * limit is applied on this path.
     */
    @Override
    public InvocationFuture<Void> removeMember(String teamId, String account) {
        ArrayList<String> accounts = new ArrayList<>();
        accounts.add(account);
        removeMembers(teamId, accounts);
        return null;
    }

    @Override
    public InvocationFuture<Void> removeMembers(final String teamId, List<String> accounts) {
        TeamCommandRequest request = new TeamCommandRequest();
        request.setTeamId(teamId);
        request.setAccounts(accounts);
        request.setCompletion(currentCompletion());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    @Override
    public InvocationFuture<SuperTeam> searchTeam(final String teamId) {
        final Completion completion = currentCompletion();
        GetTeamRequest request = new TeamListRequest();
        request.setTeamId(teamId);
        RequestCallback2 callback = new RequestCallback2(request, RequestPolicy.SEARCH) {
            @Override
            public void onResponse(BaseResponse response) {
                SuperTeamImpl team = null;

                // The response body is not read. On success the team is read back from the cache,
                // so the reply can still carry null if nothing was stored. On failure the reply
                // carries the error code and a null team.
                if (response.isSuccess()) {
                    team = SuperTeamMemberCache.getTeam(teamId);
                }

                replyTeam(completion, response.getResCode(), team);
            }
        };
        RequestDispatcher.getInstance().execute(callback);
        return null;
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        // The cast requires an IMMessage2, and any other IMMessage implementation throws
        // ClassCastException here. MessageSender receives a fresh TeamAckRequest together with the
        // message and the completion.
        IMMessage2 msg2 = (IMMessage2) msg;
        Completion completion = currentCompletion();
        TeamAckRequest ackRequest = new TeamAckRequest();
        MessageSender.send(msg2, resend, completion, ackRequest);
        return null;
    }

    @Override
    public InvocationFuture<Void> updateMyMemberExtension(String teamId, String extension) {
        // Key 1 holds the team id and key 12 the extension, which travel the same path as the
        // other self-updates.
        ProtoMessage params = new ProtoMessage();
        params.put(1, teamId);
        params.put(12, extension);
        return sendUpdateRequest(params);
    }

    @Override
    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        // Key 5 carries the nick, and on success this message also updates local state through
        // sendUpdateRequest.
        ProtoMessage params = new ProtoMessage();
        params.put(1, teamId);
        params.put(5, nick);
        return sendUpdateRequest(params);
    }

    /**
     * Wraps one field in a one-entry map so single-field and multi-field updates share the same
     * validation and encoding.
     */
    @Override
    public InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        Map<TeamFieldEnum, Serializable> param = new HashMap<>(1);
        param.put(field, value);
        return updateTeamFields(teamId, param);
    }

    /**
     * Validation runs before anything is sent. AllMute and Ext_Server_Only are rejected outright,
     * then every value's type is checked. A failure throws IllegalArgumentException to the caller
     * rather than finishing the completion. A null map throws NullPointerException at containsKey.
     */
    @Override
    public InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> targetFields) {
        if (targetFields.containsKey(TeamFieldEnum.AllMute)) {
            throw new IllegalArgumentException("unsupported team field：AllMute");
        }
        if (targetFields.containsKey(TeamFieldEnum.Ext_Server_Only)) {
            throw new IllegalArgumentException("unsupported team field：ext server");
        }
        checkFieldTypes(targetFields);
        ProtoMessage params = buildUpdateParams(targetFields);
        params.put(1, teamId);
        // This path attaches the completion to a TeamNameRequest and registers no local callback,
        // so SuperTeamChangeHandler is not called here.
        TeamNameRequest request = new TeamNameRequest();
        request.setPayload(params);
        request.setCompletion(currentCompletion());
        RequestDispatcher.getInstance().send(request);
        return null;
    }

    // 检验修改字段的类型
    private static void checkFieldTypes(Map<TeamFieldEnum, Serializable> params) {
        // isInstance is false for a null value, so a null fails the type check. The undefined
        // check comes second, so it is reached only when the value already matches the declared
        // type.
        for (Map.Entry<TeamFieldEnum, Serializable> entry : params.entrySet()) {
            if (!entry.getKey().getFieldType().isInstance(entry.getValue())) {
                throw new IllegalArgumentException("type of TeamFieldEnum." + entry.getKey().name() + " wrong, should be " + entry.getKey().getFieldType().getName());
            } else if (entry.getKey() == TeamFieldEnum.undefined) {
                throw new IllegalArgumentException("undefined team field");
            }
        }
    }

    /**
     * Uses each field's getValue() as the key and reduces enum values to their own getValue(). For
     * example, a VerifyTypeEnum entry is stored as that enum's value under the field's key. Field
     * types outside this chain are left out, and a null or empty map yields an empty message.
     */
    private static ProtoMessage buildUpdateParams(Map<TeamFieldEnum, Serializable> targetFields) {
        ProtoMessage params = new ProtoMessage();
        if (targetFields != null && targetFields.size() > 0) {
            for (Map.Entry<TeamFieldEnum, Serializable> entry : targetFields.entrySet()) {
                if (entry.getKey().getFieldType() == String.class) {
                    params.put(entry.getKey().getValue(), (String) entry.getValue());
                } else if (entry.getKey().getFieldType() == VerifyTypeEnum.class) {
                    params.put(entry.getKey().getValue(), ((VerifyTypeEnum) entry.getValue()).getValue());
                } else if (entry.getKey().getFieldType() == TeamInviteModeEnum.class) {
                    params.put(entry.getKey().getValue(), ((TeamInviteModeEnum) entry.getValue()).getValue());
                } else if (entry.getKey().getFieldType() == TeamBeInviteModeEnum.class) {
                    params.put(entry.getKey().getValue(), ((TeamBeInviteModeEnum) entry.getValue()).getValue());
                } else if (entry.getKey().getFieldType() == TeamUpdateModeEnum.class) {
                    params.put(entry.getKey().getValue(), ((TeamUpdateModeEnum) entry.getValue()).getValue());
                } else if (entry.getKey().getFieldType() == TeamExtensionUpdateModeEnum.class) {
                    params.put(entry.getKey().getValue(), ((TeamExtensionUpdateModeEnum) entry.getValue()).getValue());
                } else if (entry.getKey().getFieldType() == Integer.class) {
                    // Integer values are unboxed, and checkFieldTypes has already rejected null
                    // values before this point.
                    params.put(entry.getKey().getValue(), ((Integer) entry.getValue()).intValue());
                }
            }
        }
        return params;
    }

    /**
     * Sets the code and the team together, so a failed lookup replies with its error code and a
     * null team.
     */
    private static void replyTeam(Completion completion, int code, SuperTeam team) {
        completion.setCode(code).withResult(team).finish();
    }

    private static void replyTeamMember(String teamId, String account, Completion completion) {
        SuperTeamMemberImpl superTeamMember = SuperTeamMemberCache.getMember(teamId, account);
        // Only a miss sets a code, 404. A hit sets just the result and leaves the code at whatever
        // the completion already holds.
        if (superTeamMember != null) {
            completion.setResult(superTeamMember);
        } else {
            completion.setCode(404);
        }
        completion.finish();
    }

    /**
     * Reads the accounts of the team's valid members, ordered by join time, only to find strangers
     * and to log a count. If any stranger is found, their user info is requested first and the
     * reply waits for that callback whatever its result. The members returned always come from the
     * cache in replyMembers.
     */
    private void loadMemberAccounts(final String teamId,final Completion completion,final boolean needPage, final int offset,final int limit) {
        ArrayList<String> accounts = new ArrayList<>();
        // The team id is escaped with SqlUtils.escape before it is quoted into the query.
        String sql = "SELECT account from super_tuser where tid='" + SqlUtils.escape(teamId) + "' and valid='1' ORDER BY join_time ASC";
        Cursor cursor = DatabaseManager.getInstance().getDatabase().rawQuery(sql);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String account = cursor.getString(0);
                accounts.add(account);
            }
            // A null cursor leaves the list empty, so the method goes straight to replyMembers
            // without any profile request.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        NimLog.info("SuperTeamDBHelper", "query member account list , tid = " + teamId + " , account size = " + accounts.size());

        List<String> strangers = new ArrayList<>();
        for (String account : accounts) {
            if (FriendManager.isStranger(account)) {
                strangers.add(account);
            }
        }

        if (!strangers.isEmpty()) {
            FriendManager.requestUserInfosWithCallback(strangers, new RequestCallbackWrapper() {
                @Override
                public void onResult(int code, Object result, Throwable exception) {
                    replyMembers(teamId, completion, needPage, offset, limit);
                }
            });
        } else {
            replyMembers(teamId, completion, needPage, offset, limit);
        }
    }

    private static void replyMembers(String teamId, Completion completion, boolean needPage, int offset, int limit) {
        List<SuperTeamMember> members = null;
        // Chooses the paged or the full cache read. offset and limit take effect only when
        // needPage is true.
        if (needPage) {
            members = SuperTeamMemberCache.getMembersByPage(teamId, offset, limit);
        } else {
            members = SuperTeamMemberCache.getMembers(teamId);
        }

        completion.setResult(members).finish();
    }

    /**
     * Sends the same params object to the server. On success it sets key 3 to the current account
     * and passes that object to SuperTeamChangeHandler, so local state is updated from the request
     * data rather than the response. The completion is stored on the request and read back in the
     * callback.
     */
    private InvocationFuture<Void> sendUpdateRequest(final ProtoMessage params) {
        TeamPayloadRequest nameRequest = new TeamPayloadRequest();
        nameRequest.setPayload(params);
        nameRequest.setCompletion(currentCompletion());
        RequestCallback2 callback = new RequestCallback2(nameRequest) {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    // Key 3 is added only after the response arrives, and only when the update
                    // succeeded.
                    params.put(3, AccountHolder.getAccount());
                    SuperTeamChangeHandler.onTeamUpdated(params, SuperTeamObserverUtil.TAG);
                }
                ((Completion) request.getCompletion()).setCode(response.getResCode()).finish();
            }
        };
        RequestDispatcher.getInstance().execute(callback);
        return null;
    }

    // 检查超大群成员关系缓存是否需要更新
    private static boolean needsMemberSync(String teamId) {
        // Sync is needed when no member timetag was ever stored (0) or when the stored one is
        // older than member_tt. For example, a stored 100 against member_tt 150 syncs, while 150
        // against 150 does not. A missing row or a null cursor leaves mTimeTag at 0, so then only
        // an unset stored value triggers a sync.
        String sql = "SELECT member_tt from super_team where id='" + SqlUtils.escape(teamId) + "'";
        Cursor cursor = DatabaseManager.getInstance().getDatabase().rawQuery(sql);
        long mTimeTag = 0;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                mTimeTag = cursor.getLong(0);
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }

        long syncTimetag = SdkPrefs.getSuperTeamMemberTimetag(teamId);
        return syncTimetag == 0 || syncTimetag < mTimeTag;
    }

}
