// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a list of team entries and the sync time.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseListResponse extends BaseResponse implements com.netease.nimlib.core.response.team.ListResponseBase {
    protected List<ProtoMessage> entries;
    protected long timestamp;

    public List<ProtoMessage> getEntries() { return entries; }
    public long getTimestamp() { return timestamp; }

    /** The first entry (a pushed notification carries one). */
    @Override
    public ProtoMessage getMessage() { return entries == null || entries.isEmpty() ? null : entries.get(0); }

    @Override
    public Unpacker unpackBody(Unpacker u) { entries = PackHelper.unpackMessageList(u); timestamp = u.getLong(); return null; }
}
