// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: team error notice: the error's properties.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.List;

public abstract class BaseErrorResponse extends BaseResponse {
    protected ProtoMessage error;

    public ProtoMessage getError() { return error; }

    /** The team the error is about (tag 1 of the error). */
    public String getTeamId() { return error == null ? null : error.getString(1); }

    @Override
    public Unpacker unpackBody(Unpacker u) { error = PackHelper.unpackMessage(u); return null; }
}
