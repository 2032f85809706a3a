// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: writes super teams and members (to SuperTeamMemberCache; the tag names the observers, which the store does not call).
package com.netease.nimlib.superteam;

import com.netease.nimlib.support.protocol.model.ProtoMessage;

import org.json.JSONObject;

import java.util.List;

public class SuperTeamStore {
    public static void saveTeam(SuperTeam team, String tag) { SuperTeamMemberCache.saveTeam(team); }

    public static void removeTeam(String teamId, String tag) { SuperTeamMemberCache.removeTeam(teamId); }

    /** The team is no longer this account's. */
    public static void updateTeamState(String teamId, String tag, boolean first, boolean second) {
        SuperTeam team = SuperTeamMemberCache.getTeam(teamId);
        if (team != null) team.setMyTeam(0);
    }

    public static void updateTeamName(String name, String teamId, String tag) {
        SuperTeam team = SuperTeamMemberCache.getTeam(teamId);
        if (team != null) team.setName(name);
    }

    public static void updateTeamCommand(String teamId, ProtoMessage command, String tag) {
    }

    public static JSONObject parseTeamInfo(JSONObject tinfo) { return tinfo; }

    public static void updateTeamInfo(String teamId, JSONObject info, String tag) {
    }

    public static void saveMember(SuperTeamMember member, String tag) { SuperTeamMemberCache.saveMember(member); }

    public static void updateMember(SuperTeamMember member, String tag) { SuperTeamMemberCache.saveMember(member); }

    public static void saveMembers(List<SuperTeamMember> list, String tag) {
        for (SuperTeamMember m : list) SuperTeamMemberCache.saveMember(m);
    }

    public static void removeMember(String teamId, String account, String tag) { SuperTeamMemberCache.removeMember(teamId, account); }

    public static void removeMembers(String teamId, List<String> accounts, String tag) {
        if (accounts != null) for (String a : accounts) SuperTeamMemberCache.removeMember(teamId, a);
    }
}
