// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a team notification message.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseNotifyResponse extends BaseResponse implements com.netease.nimlib.core.response.sync.NotifyResponseBase {
    protected ProtoMessage notification;

    protected long timetag;

    public ProtoMessage getNotification() { return notification; }

    @Override
    public long getTimetag() { return timetag; }

    /** The notification as a list (empty before one is unpacked). */
    @Override
    public List<ProtoMessage> getMessages() {
        return notification == null ? java.util.Collections.<ProtoMessage>emptyList() : java.util.Collections.singletonList(notification);
    }

    @Override
    public Unpacker unpackBody(Unpacker u) { notification = PackHelper.unpackMessage(u); return null; }
}
