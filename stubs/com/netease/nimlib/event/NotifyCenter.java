// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: hands the SDK's events on to their observers (ObserverDispatcher).
package com.netease.nimlib.event;

import com.netease.nimlib.message.IMMessage2;
import com.netease.nimlib.observer.ObserverDispatcher;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.superteam.SuperTeam;
import com.netease.nimlib.superteam.SuperTeamMember;

import java.util.List;

public class NotifyCenter {
    public static void notifyResponse(boolean success) {
        ObserverDispatcher.dispatch("NotifyCenter/response", success);
    }

    public static void notifyTeamsUpdated(List<SuperTeam> teams, String tag) {
        ObserverDispatcher.dispatch(tag + "/observeTeamUpdate", teams);
    }

    public static void notifyMembersUpdated(List<SuperTeamMember> members, String tag) {
        ObserverDispatcher.dispatch(tag + "/observeMemberUpdate", members);
    }

    public static void notifyMembersRemoved(List<SuperTeamMember> members, String tag) {
        ObserverDispatcher.dispatch(tag + "/observeMemberRemove", members);
    }

    public static void notifyMessages(List<IMMessage2> messages) {
        ObserverDispatcher.dispatch("MsgServiceObserve/observeReceiveMessage", messages);
    }

    public static void notifyUserInfoUpdated(List<?> userInfos) {
        ObserverDispatcher.dispatch("UserServiceObserve/observeUserInfoUpdate", userInfos);
    }

    public static void notifyBlackListChanged(BlackListChangedNotify notify) {
        ObserverDispatcher.dispatch("FriendServiceObserve/observeBlackListChangedNotify", notify);
    }

    public static void notifyMuteListChanged(MuteListChangedNotify notify) {
        ObserverDispatcher.dispatch("FriendServiceObserve/observeMuteListChangedNotify", notify);
    }

    public static void notifyToggleChanged(boolean enabled) {
        ObserverDispatcher.dispatch("MixPushServiceObserve/observeMixPushToggle", enabled);
    }
}
