// Stand-in for the Tencent IM SDK, old TIM API (com.tencent.imsdk:imsdk 4.x, not served): groups kept in this process (there is no IM server): createGroup
// makes one owned by the login user, applyJoinGroup joins a known group, queries answer from the kept groups
// (code 10010 for an unknown group, 6014 when not logged in).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, String[]> groups = new LinkedHashMap<>();
    private final Map<String, Set<String>> members = new LinkedHashMap<>();

    public static TIMGroupManager getInstance() { return INSTANCE; }

    public synchronized void createGroup(String type, String groupId, String name, TIMValueCallBack<String> cb) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) { cb.onError(6014, "not logged in"); return; }
        if (groups.containsKey(groupId)) { cb.onError(10025, "group id is used"); return; }
        groups.put(groupId, new String[]{name, me, type});
        members.put(groupId, new LinkedHashSet<>(java.util.Collections.singleton(me)));
        cb.onSuccess(groupId);
    }

    public synchronized void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null) { cb.onError(6014, "not logged in"); return; }
        Set<String> m = members.get(groupId);
        if (m == null) { cb.onError(10010, "group not found"); return; }
        if (!m.add(me)) { cb.onError(10013, "already group member"); return; }
        cb.onSuccess();
    }

    public synchronized void quitGroup(String groupId, TIMCallBack cb) {
        Set<String> m = members.get(groupId);
        String me = TIMManager.getInstance().getLoginUser();
        if (m == null || me == null || !m.remove(me)) { cb.onError(10007, "not group member"); return; }
        cb.onSuccess();
    }

    /**
     * An unknown id fails the whole call here, while the IM SDK reports it through that group's
     * result code; callbacks also run at once, on the caller's thread.
     */
    public synchronized void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        List<TIMGroupDetailInfoResult> out = new ArrayList<>();
        for (String id : groupIds) {
            String[] g = groups.get(id);
            if (g == null) { cb.onError(10010, "group not found: " + id); return; }
            out.add(new TIMGroupDetailInfoResult(id, g[0], g[1], members.get(id).size()));
        }
        cb.onSuccess(out);
    }

    public synchronized void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        Set<String> m = members.get(groupId);
        if (m == null) { cb.onError(10010, "group not found"); return; }
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        for (String u : m) out.add(new TIMGroupMemberInfo(u));
        cb.onSuccess(out);
    }
}
