// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: acknowledged message ids.
package com.netease.nimlib.biz.response.common;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseAckResponse extends BaseResponse {
    protected List<String> messageIds;

    public List<String> getMessageIds() { return messageIds; }

    @Override
    public Unpacker unpackBody(Unpacker u) { messageIds = PackHelper.unpackStringList(u); return null; }
}
