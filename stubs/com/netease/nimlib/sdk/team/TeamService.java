// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): teams.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface TeamService {
    InvocationFuture<Team> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members);
    InvocationFuture<Team> queryTeam(String teamId);
    Team queryTeamBlock(String teamId);
    InvocationFuture<List<Team>> queryTeamList();
    List<Team> queryTeamListBlock();
    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);
    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);
    TeamMember queryTeamMemberBlock(String teamId, String account);
    InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts);
    InvocationFuture<Void> removeMembers(String teamId, List<String> accounts);
    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);
    InvocationFuture<Void> quitTeam(String teamId);
}
