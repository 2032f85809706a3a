// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a message with extended fields.
package com.netease.nimlib.biz.response.message;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseExtendedResponse extends BaseResponse {
    protected ProtoMessage message, extension;

    public ProtoMessage getMessage() { return message; }
    public ProtoMessage getExtension() { return extension; }

    @Override
    public Unpacker unpackBody(Unpacker u) { message = PackHelper.unpackMessage(u); extension = PackHelper.unpackMessage(u); return null; }
}
