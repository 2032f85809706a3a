// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the super team service.
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface SuperTeamService {
    InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);

    InvocationFuture<List<SuperTeamMember>> queryMemberList(String teamId);

    InvocationFuture<List<SuperTeamMember>> queryMemberListByPage(String teamId, int offset, int limit);

    InvocationFuture<SuperTeam> queryTeam(String teamId);

    SuperTeam queryTeamBlock(String teamId);

    InvocationFuture<List<SuperTeam>> queryTeamList();

    List<SuperTeam> queryTeamListBlock();

    InvocationFuture<List<SuperTeam>> queryTeamListById(List<String> teamIds);

    List<SuperTeam> queryTeamListByIdBlock(List<String> teamIds);

    InvocationFuture<SuperTeamMember> queryTeamMember(String teamId, String account);

    SuperTeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Void> removeMember(String teamId, String account);

    InvocationFuture<Void> removeMembers(String teamId, List<String> accounts);

    InvocationFuture<SuperTeam> searchTeam(String teamId);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> updateMyMemberExtension(String teamId, String extension);

    InvocationFuture<Void> updateMyTeamNick(String teamId, String nick);

    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> updateTeamFields(String teamId, Map<TeamFieldEnum, Serializable> fields);
}
