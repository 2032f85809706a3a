// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the super teams and their members, kept in memory.
package com.netease.nimlib.superteam;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SuperTeamMemberCache {
    private static final Map<String, SuperTeam> teams = new LinkedHashMap<>();
    private static final Map<String, Map<String, SuperTeamMember>> members = new LinkedHashMap<>();
    private static final Map<String, Long> syncTimes = new LinkedHashMap<>();

    public static synchronized void clearAll() {
        teams.clear();
        members.clear();
        syncTimes.clear();
    }

    public static synchronized SuperTeam getTeam(String teamId) { return teams.get(teamId); }

    public static synchronized void saveTeam(SuperTeam team) {
        if (team != null && team.getId() != null) teams.put(team.getId(), team);
    }

    public static synchronized void saveTeams(List<SuperTeam> list) {
        for (SuperTeam team : list) saveTeam(team);
    }

    public static synchronized void removeTeam(String teamId) {
        teams.remove(teamId);
        members.remove(teamId);
    }

    public static synchronized ArrayList<com.netease.nimlib.sdk.superteam.SuperTeam> getAllTeams() {
        return new ArrayList<com.netease.nimlib.sdk.superteam.SuperTeam>(teams.values());
    }

    public static synchronized ArrayList<com.netease.nimlib.sdk.superteam.SuperTeam> getTeamsByIds(List<String> teamIds) {
        ArrayList<com.netease.nimlib.sdk.superteam.SuperTeam> out = new ArrayList<>();
        if (teamIds != null) for (String id : teamIds) if (teams.containsKey(id)) out.add(teams.get(id));
        return out;
    }

    public static synchronized long getNotifyBits(String teamId) {
        SuperTeam team = teams.get(teamId);
        return team == null ? 0 : team.getNotifyBits();
    }

    public static synchronized void updateSyncTime(String teamId, long time) { syncTimes.put(teamId, time); }

    private static Map<String, SuperTeamMember> membersOf(String teamId) {
        Map<String, SuperTeamMember> map = members.get(teamId);
        if (map == null) members.put(teamId, map = new LinkedHashMap<>());
        return map;
    }

    public static synchronized void saveMember(SuperTeamMember member) {
        if (member != null && member.teamId != null && member.getAccount() != null) membersOf(member.teamId).put(member.getAccount(), member);
    }

    public static synchronized SuperTeamMember getMember(String teamId, String account) { return membersOf(teamId).get(account); }

    public static synchronized com.netease.nimlib.sdk.superteam.SuperTeamMember getSuperTeamMember(String teamId, String account) {
        return getMember(teamId, account);
    }

    public static synchronized List<SuperTeamMember> getAllMembers(String teamId) { return new ArrayList<>(membersOf(teamId).values()); }

    public static synchronized List<com.netease.nimlib.sdk.superteam.SuperTeamMember> getMembers(String teamId) {
        return new ArrayList<com.netease.nimlib.sdk.superteam.SuperTeamMember>(membersOf(teamId).values());
    }

    public static synchronized List<com.netease.nimlib.sdk.superteam.SuperTeamMember> getMembersByPage(String teamId, int offset, int limit) {
        List<com.netease.nimlib.sdk.superteam.SuperTeamMember> all = getMembers(teamId);
        int from = Math.max(0, Math.min(offset, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    public static synchronized List<SuperTeamMember> getMembersByAccounts(String teamId, List<String> accounts) {
        List<SuperTeamMember> out = new ArrayList<>();
        if (accounts != null) for (String account : accounts) {
            SuperTeamMember m = membersOf(teamId).get(account);
            if (m != null) out.add(m);
        }
        return out;
    }

    public static synchronized void setMuted(String teamId, List<String> accounts, boolean muted) {
        for (SuperTeamMember m : getMembersByAccounts(teamId, accounts)) m.setMuted(muted);
    }

    public static synchronized void removeMember(String teamId, String account) { membersOf(teamId).remove(account); }

    /** Puts the updated members and drops the removed ones. */
    public static synchronized void replaceMembers(String teamId, List<SuperTeamMember> updated, List<SuperTeamMember> removed) {
        for (SuperTeamMember m : removed) membersOf(teamId).remove(m.getAccount());
        for (SuperTeamMember m : updated) {
            m.setTeamId(teamId);
            membersOf(teamId).put(m.getAccount(), m);
        }
    }
}
