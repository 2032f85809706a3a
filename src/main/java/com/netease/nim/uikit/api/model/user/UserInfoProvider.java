/*
 * Keeps an in-memory map from account to UserInfo and implements the SDK's provider on top of it.
 * Entries arrive only through updateUserInfo and last as long as this object does.
 */
package com.netease.nim.uikit.api.model.user;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * User infos the module shows: filled by updateUserInfo from the app's backend answers, and handed
 * to the SDK for notification texts.
 */
public class UserInfoProvider implements com.netease.nimlib.sdk.uinfo.UserInfoProvider {
    private final Map<String, UserInfo> infos = new HashMap<>();

    public synchronized void updateUserInfo(String account, UserInfo info) {
        // A null account or null info is ignored rather than stored, so no null is ever stored as
        // an entry; a repeated account replaces its old entry.
        if (account != null && info != null) {
            infos.put(account, info);
        }
    }

    @Override
    public synchronized UserInfo getUserInfo(String account) {
        return infos.get(account);
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        UserInfo info = getUserInfo(account);
        // With no entry, the raw account id is shown as the name.
        return info == null ? account : info.getName();
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
        // Returns null for every session, so this provider never supplies a notification avatar.
        return null;
    }
}
