// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the team sync times (only the member sync times are read back, kept in memory).
package com.netease.nimlib.core;

import java.util.HashMap;
import java.util.Map;

public class SdkPrefs {
    private static final Map<String, Long> memberSyncTimes = new HashMap<>();

    public static void setTeamSyncTime(long time) { }

    public static void setMyTeamSyncTime(long time) { }

    public static synchronized void setTeamMemberSyncTime(String teamId, long time) { memberSyncTimes.put(teamId, time); }

    public static synchronized long getTeamMemberSyncTime(String teamId) {
        Long t = memberSyncTimes.get(teamId);
        return t == null ? 0 : t;
    }
}
