// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the user info cache, read from the uinfo table that FriendManager.saveUserInfos writes
// (made here when absent). No friend list is synced here, so no account has a friend flag.
package com.netease.nimlib.friend;

import android.database.Cursor;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.util.SqlUtils;

public class UserInfoCache {
    private static DatabaseManager.Database db() {
        DatabaseManager.Database db = DatabaseManager.getInstance().getDatabase();
        db.execSQL("CREATE TABLE IF NOT EXISTS uinfo (account TEXT PRIMARY KEY, name TEXT, icon TEXT, sign TEXT, gender INTEGER,"
                + " email TEXT, birth TEXT, mobile TEXT, ex TEXT, updatetime INTEGER)");
        return db;
    }

    public static int getFriendFlag(String account) { return 0; }

    public static UserInfo2 getUserInfo(String account) {
        if (account == null) return null;
        Cursor c = db().rawQuery("SELECT account,name,icon,sign,gender,email,birth,mobile,ex,updatetime FROM uinfo WHERE account='"
                + SqlUtils.escape(account) + "'");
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
