// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the user info cache, read from the uinfo table that FriendManager.saveUserInfos writes
// (made with the database). No friend list is synced here, so no account has a friend flag.
package com.netease.nimlib.friend;

import android.database.Cursor;

import com.netease.nimlib.database.DatabaseManager;

public class UserInfoCache {
    public static int getFriendFlag(String account) { return 0; }

    public static UserInfo2 getUserInfo(String account) {
        if (account == null) return null;
        Cursor c = DatabaseManager.getInstance().getDatabase().rawQuery(
                "SELECT account,name,icon,sign,gender,email,birth,mobile,ex,updatetime FROM uinfo WHERE account=?", account);
        try {
            if (!c.moveToFirst()) return null;
            UserInfo2 info = new UserInfo2();
            info.setAccount(c.getString(0));
            info.setName(c.getString(1));
            info.setAvatar(c.getString(2));
            info.setSignature(c.getString(3));
            info.setGender(c.isNull(4) ? null : c.getInt(4));
            info.setEmail(c.getString(5));
            info.setBirthday(c.getString(6));
            info.setMobile(c.getString(7));
            info.setExtension(c.getString(8));
            info.setUpdateTime(c.getLong(9));
            return info;
        } finally {
            c.close();
        }
    }
}
