/*
 * This is the second step of a member listing. It maps each returned profile to a UserInfo2, with
 * nickname as userName, identifier as userId and face URL as avatarUrl. It then reports the list
 * through the UserListCallback held by GroupMembersCallback, with code 0 and "success".
 */
package com.solsalor.live.tic.impl;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/***
 * 从腾讯云中获取用户信息ProFile
 */
class UserProfileCallback implements TIMValueCallBack<List<TIMUserProfile>> {
    final GroupMembersCallback outer;

    UserProfileCallback(GroupMembersCallback groupMembersCallback) {
        this.outer = groupMembersCallback;
    }

    @Override
    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
        List<UserInfo2> userInfo2List = new ArrayList<>();
        // A null or empty profile list still reports success, with an empty list.
        if (timUserProfiles != null && timUserProfiles.size() != 0) {
            for (int i = 0; i < timUserProfiles.size(); i++) {
                UserInfo2 info = new UserInfo2();
                info.userName = timUserProfiles.get(i).getNickName();
                info.userId = timUserProfiles.get(i).getIdentifier();
                info.avatarUrl = timUserProfiles.get(i).getFaceUrl();
                userInfo2List.add(info);
            }
        }
        if (outer.callback != null) {
            outer.callback.onResult(0, "success", userInfo2List);
        }
    }

    @Override
    public void onError(int i, String s) {
        if (outer.callback != null) {
            // A failure passes the SDK code and message along with an empty list rather than null.
            outer.callback.onResult(i, s, new ArrayList<>());
        }
    }
}
