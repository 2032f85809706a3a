// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): search helpers: a session's key in the index, hits as MsgIndexRecords, and the
// messages of an id range read from the SDK's message database (table msghistory) as index records.
package com.netease.nimlib.search.util;

import android.database.Cursor;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;
import java.util.List;

public final class SearchUtils {
    public static String getSessionUniqueId(SessionTypeEnum sessionType, String sessionId) {
        return sessionType.getValue() + "_" + sessionId;
    }

    public static List<MsgIndexRecord> toMsgIndexRecords(List<NIMIndexRecord> records, String query) {
        if (records == null) return null;
        List<MsgIndexRecord> list = new ArrayList<>(records.size());
        for (NIMIndexRecord record : records) list.add(new MsgIndexRecord(record, query));
        return list;
    }

    /** Messages with from < messageid <= to. */
    public static List<NIMIndexRecord> getMessagesInRange(long from, long to) {
        List<NIMIndexRecord> list = new ArrayList<>();
        Cursor cs = DatabaseManager.getInstance().getMessageDatabase().rawQuery(
                "SELECT messageid, sessiontype, sessionid, time, content FROM msghistory WHERE messageid > ? AND messageid <= ?",
                String.valueOf(from), String.valueOf(to));
        try {
            while (cs.moveToNext()) {
                NIMIndexRecord record = new NIMIndexRecord();
                record.type = 65536L;
                record.dataid = cs.getLong(0);
                record.id = getSessionUniqueId(SessionTypeEnum.typeOfValue(cs.getInt(1)), cs.getString(2));
                record.time = cs.getLong(3);
                record.content = cs.getString(4);
                list.add(record);
            }
        } finally {
            cs.close();
        }
        return list;
    }
}
