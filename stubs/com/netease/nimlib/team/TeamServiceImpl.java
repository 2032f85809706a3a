// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): TeamService/TeamServiceObserver over an in-process store
// (there is no IM server: teams exist once created here; the creator is the owner).
package com.netease.nimlib.team;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.invocation.Completion;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TeamServiceImpl implements TeamService, TeamServiceObserver {
    private static final TeamServiceImpl INSTANCE = new TeamServiceImpl();
    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private final List<Observer<List<Team>>> teamObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<Team>> removeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<TeamMember>>> memberRemoveObservers = new CopyOnWriteArrayList<>();
    private long nextId = 1000;

    public static TeamServiceImpl get() { return INSTANCE; }

    public static class TeamImpl implements Team {
        String id, name, icon, announcement, introduce, creator, extension;
        TeamTypeEnum type;
        long createTime = System.currentTimeMillis();
        final Map<String, MemberImpl> members = new LinkedHashMap<>();

        @Override public String getId() { return id; }
        @Override public String getName() { return name; }
        @Override public String getIcon() { return icon; }
        @Override public TeamTypeEnum getType() { return type; }
        @Override public String getAnnouncement() { return announcement; }
        @Override public String getIntroduce() { return introduce; }
        @Override public String getCreator() { return creator; }
        @Override public int getMemberCount() { return members.size(); }
        /**
         * The limit here is always 200 for every team, unlike the NIM SDK, where a team reports
         * its own member limit as the server holds it for that team.
         */
        @Override public int getMemberLimit() { return 200; }
        @Override public long getCreateTime() { return createTime; }
        @Override public boolean isMyTeam() { return AccountHolder.getAccount() != null && members.containsKey(AccountHolder.getAccount()); }
        @Override public String getExtension() { return extension; }
        @Override public void setExtension(String e) { extension = e; }
    }

    public static class MemberImpl implements TeamMember {
        String tid, account, nick;
        TeamMemberType type = TeamMemberType.Normal;
        boolean inTeam = true, mute;
        long joinTime = System.currentTimeMillis();

        @Override public String getTid() { return tid; }
        @Override public String getAccount() { return account; }
        @Override public TeamMemberType getType() { return type; }
        @Override public String getTeamNick() { return nick; }
        @Override public boolean isInTeam() { return inTeam; }
        @Override public boolean isMute() { return mute; }
        @Override public long getJoinTime() { return joinTime; }
        /**
         * The extension here is always null, unlike the NIM SDK, where a member returns the
         * extension fields stored for that member in the team.
         */
        @Override public Map<String, Object> getExtension() { return null; }
    }

    @Override
    public synchronized InvocationFuture<Team> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        TeamImpl t = new TeamImpl();
        t.id = String.valueOf(nextId++);
        t.type = type;
        t.creator = AccountHolder.getAccount();
        if (fields != null) for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) set(t, e.getKey(), e.getValue());
        if (t.creator != null) member(t, t.creator).type = TeamMemberType.Owner;
        if (members != null) for (String a : members) member(t, a);
        teams.put(t.id, t);
        notifyTeam(t);
        return Completion.success(t);
    }

    @Override
    public InvocationFuture<Team> queryTeam(String id) {
        Team t = queryTeamBlock(id);
        return t == null ? Completion.failure(ResponseCode.RES_ENONEXIST) : Completion.success(t);
    }

    @Override
    public synchronized Team queryTeamBlock(String id) { return teams.get(id); }

    @Override
    public InvocationFuture<List<Team>> queryTeamList() { return Completion.success(queryTeamListBlock()); }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> out = new ArrayList<>();
        for (TeamImpl t : teams.values()) if (t.isMyTeam()) out.add(t);
        return out;
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String id) {
        TeamImpl t = teams.get(id);
        return t == null ? Completion.failure(ResponseCode.RES_ENONEXIST) : Completion.success(new ArrayList<>(t.members.values()));
    }

    @Override
    public InvocationFuture<TeamMember> queryTeamMember(String id, String account) {
        TeamMember m = queryTeamMemberBlock(id, account);
        return m == null ? Completion.failure(ResponseCode.RES_ENONEXIST) : Completion.success(m);
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String id, String account) {
        TeamImpl t = teams.get(id);
        return t == null ? null : t.members.get(account);
    }

    @Override
    public synchronized InvocationFuture<List<String>> addMembers(String id, List<String> accounts) {
        TeamImpl t = teams.get(id);
        if (t == null) return Completion.failure(ResponseCode.RES_ENONEXIST);
        List<TeamMember> added = new ArrayList<>();
        for (String a : accounts) added.add(member(t, a));
        for (Observer<List<TeamMember>> o : memberObservers) o.onEvent(added);
        notifyTeam(t);
        return Completion.success(new ArrayList<>());
    }

    @Override
    public synchronized InvocationFuture<Void> removeMembers(String id, List<String> accounts) {
        TeamImpl t = teams.get(id);
        if (t == null) return Completion.failure(ResponseCode.RES_ENONEXIST);
        List<TeamMember> removed = new ArrayList<>();
        for (String a : accounts) {
            MemberImpl m = t.members.remove(a);
            if (m != null) { m.inTeam = false; removed.add(m); }
        }
        for (Observer<List<TeamMember>> o : memberRemoveObservers) o.onEvent(removed);
        notifyTeam(t);
        return Completion.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateTeam(String id, TeamFieldEnum field, Serializable value) {
        TeamImpl t = teams.get(id);
        if (t == null) return Completion.failure(ResponseCode.RES_ENONEXIST);
        set(t, field, value);
        notifyTeam(t);
        return Completion.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> quitTeam(String id) {
        TeamImpl t = teams.get(id);
        if (t == null || AccountHolder.getAccount() == null) return Completion.failure(ResponseCode.RES_ENONEXIST);
        t.members.remove(AccountHolder.getAccount());
        for (Observer<Team> o : removeObservers) o.onEvent(t);
        return Completion.success(null);
    }

    @Override public void observeTeamUpdate(Observer<List<Team>> o, boolean r) { toggle(teamObservers, o, r); }
    @Override public void observeTeamRemove(Observer<Team> o, boolean r) { toggle(removeObservers, o, r); }
    @Override public void observeMemberUpdate(Observer<List<TeamMember>> o, boolean r) { toggle(memberObservers, o, r); }
    @Override public void observeMemberRemove(Observer<List<TeamMember>> o, boolean r) { toggle(memberRemoveObservers, o, r); }

    private static MemberImpl member(TeamImpl t, String account) {
        MemberImpl m = t.members.get(account);
        if (m == null) {
            m = new MemberImpl();
            m.tid = t.id;
            m.account = account;
            t.members.put(account, m);
        }
        return m;
    }

    private static void set(TeamImpl t, TeamFieldEnum f, Serializable v) {
        String s = v == null ? null : v.toString();
        switch (f) {
            case Name: t.name = s; break;
            case ICON: t.icon = s; break;
            case Introduce: t.introduce = s; break;
            case Announcement: t.announcement = s; break;
            case Extension: t.extension = s; break;
            default: break;
        }
    }

    private void notifyTeam(Team t) {
        List<Team> list = Collections.singletonList(t);
        for (Observer<List<Team>> o : teamObservers) o.onEvent(list);
    }

    private static <T> void toggle(List<T> list, T o, boolean register) {
        if (register) { if (!list.contains(o)) list.add(o); } else list.remove(o);
    }
}
