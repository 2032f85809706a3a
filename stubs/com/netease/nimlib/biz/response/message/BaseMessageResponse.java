// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a message.
package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseMessageResponse extends BaseResponse {
    protected ProtoMessage message;

    public ProtoMessage getMessage() { return message; }

    @Override
    public Unpacker unpackBody(Unpacker u) { message = PackHelper.unpackMessage(u); return null; }
}
