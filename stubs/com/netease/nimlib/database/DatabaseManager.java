// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the SDK's two local databases, kept in memory; the main one
// holds the uinfo table that FriendManager.saveUserInfos writes and UserInfoCache reads.
package com.netease.nimlib.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {
    private static final DatabaseManager INSTANCE = new DatabaseManager();
    private Database main, message;

    public static DatabaseManager getInstance() { return INSTANCE; }

    public synchronized Database getDatabase() {
        if (main == null) {
            main = new Database();
            main.execSQL("CREATE TABLE uinfo (account TEXT PRIMARY KEY, name TEXT, icon TEXT, sign TEXT, gender INTEGER,"
                    + " email TEXT, birth TEXT, mobile TEXT, ex TEXT, updatetime INTEGER)");
        }
        return main;
    }

    public synchronized Database getMessageDatabase() { return message == null ? message = new Database() : message; }

    public static class Database {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        public Cursor query(String sql) { return db.rawQuery(sql, null); }

        public Cursor rawQuery(String sql, String... args) { return db.rawQuery(sql, args); }

        public void execSQL(String sql) { db.execSQL(sql); }
    }
}
