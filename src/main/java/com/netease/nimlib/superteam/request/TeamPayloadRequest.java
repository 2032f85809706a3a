/*
 * Wraps a single ProtoMessage as the whole body of a service 21, command 10 request. setPayload
 * must run before packRequest serializes it.
 */
package com.netease.nimlib.superteam.request;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.Packer;

public final class TeamPayloadRequest extends BaseRequest {

    private ProtoMessage payload;

    @Override
    public final Packer packRequest() {
        Packer buffer = new Packer();
        // The body is just this one message from Packer.putMessage, with no id or count written
        // ahead of it.
        buffer.putMessage(this.payload);
        return buffer;
    }

    @Override
    public final byte getServiceId() {
        return 21;
    }

    @Override
    public final byte getCommandId() {
        return 10;
    }

    public final void setPayload(ProtoMessage protoMessage) {
        this.payload = protoMessage;
    }
}
