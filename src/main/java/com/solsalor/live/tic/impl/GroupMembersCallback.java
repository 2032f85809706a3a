/*
 * This is the first step of a member listing: it appends each group member's user id to the
 * supplied list, then asks for those users' profiles. UserProfileCallback turns the profiles into
 * UserInfo2 entries for the callback. The LiveRoomImpl argument is not kept.
 */
package com.solsalor.live.tic.impl;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * 获取直播间用户列表
 * 首先通过腾讯云IM获取直播间的用户列表
 * 然后获取到该列表后再去向腾讯云拉取用户详细信息
 */
class GroupMembersCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {
    final List members;
    final UserListCallback callback;

    GroupMembersCallback(LiveRoomImpl liveRoomImpl, List list, UserListCallback userListCallback) {
        this.members = list;
        this.callback = userListCallback;
    }

    @Override
    public void onSuccess(List<TIMGroupMemberInfo> data) {
        // 获取腾讯云上面的用户信息
        for (TIMGroupMemberInfo info : data) {
            // Ids are appended, so any entries already in members are looked up as well.
            members.add(info.getUser());
        }
        TIMFriendshipManager.getInstance().getUsersProfile(members, false, new UserProfileCallback(this));
    }

    @Override
    public void onError(int i, String s) {
    }
}
