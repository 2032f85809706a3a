// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): one search hit, the index record and the query that found it.
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.search.model.NIMIndexRecord;

/**
 * Only the record is readable in this stub; the NIM SDK class also returns the session, text and
 * query.
 */
public class MsgIndexRecord {
    private final NIMIndexRecord record;
    private final String query;

    public MsgIndexRecord(NIMIndexRecord record, String query) {
        this.record = record;
        this.query = query;
    }

    public NIMIndexRecord getRecord() { return record; }
}
