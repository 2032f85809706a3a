// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the cache of friend records (mute and blacklist flags) by account.
package com.netease.nimlib.friend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FriendCache {
    private static final Map<String, FriendRecord> records = new ConcurrentHashMap<>();

    public static FriendRecord getRecord(String account) { return account == null ? null : records.get(account); }

    public static void saveRecords(List<FriendRecord> list) {
        for (FriendRecord record : list) records.put(record.getAccount(), record);
    }
}
