// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the stored member timetag of a super team (the member sync time core.SdkPrefs keeps).
package com.netease.nimlib.biz;

public class SdkPrefs {
    public static long getSuperTeamMemberTimetag(String teamId) {
        return com.netease.nimlib.core.SdkPrefs.getTeamMemberSyncTime(teamId);
    }
}
